/*
 * Fetches the recall records for one vehicle, named by the Year, Make and Model intent extras, and
 * lists them. onCreate binds the views, shows a progress dialog and builds the request URL, then
 * records an analytics event and sets up a banner and an interstitial ad before calling
 * getVehicles. The request callback hands the reply text to handleXMLResponse, which walks the
 * Response, Results and Recall elements into arrVehicle and sets an adapter on the list. The
 * banner follows the activity's resume, pause and destroy, and a back press first shows the
 * interstitial when it is loaded.
 */
package com.sysabex.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.Adapter.VehicleAdapter;
import com.sysabex.Helper.OnRequestComplete;
import com.sysabex.Helper.ServerConnection;
import com.sysabex.Helper.Utils;
import com.sysabex.Model.VehicalModel;
import com.sysabex.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RecallMainActivity extends AppCompatActivity {

    @InjectView(R.id.tvTitle)
    TextView mTvTitle;

    @InjectView(R.id.rvVehicalList)
    RecyclerView mRvVehicalList;

    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    /**
     * Shown in onCreate; handleXMLResponse closes it once a Response element is handled, when no
     * document results, or on a SAXException.
     */
    private ProgressDialog dialog;
    private String year;
    private String make;
    private String model;
    private AdView mAdView;
    /**
     * Tag names of the three nesting levels, outermost first, that handleXMLResponse walks.
     */
    private final String KEY_RESPONSE = "Response";
    private final String KEY_RESULT = "Results";
    private final String KEY_RECALL = "Recall";

    private String recallUrl = "";
    /**
     * Filled by handleXMLResponse and passed to each VehicleAdapter it creates, so the list and
     * the adapters share it.
     */
    ArrayList<VehicalModel> arrVehicle = new ArrayList<>();
    private InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_recall);

        // Must follow setContentView, because the injector looks the ids up in the inflated
        // layout; mTvTitle and mLlAdView stay null until it runs.
        ButterKnife.inject(this);
        mTvTitle.setText(getString(R.string.app_name));
        dialog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait));

        Intent intent = getIntent();
        year = intent.getStringExtra("Year");
        make = intent.getStringExtra("Make");
        model = intent.getStringExtra("Model");

        // Example: Year 2010, Make A and Model B give the base URL followed by
        // /webapi/api/Recalls/vehicle/modelyear/2010/make/A/model/B?format=xml, with the extras
        // inserted as given.
        recallUrl = getString(R.string.recall_api_base_url) + "/webapi/api/Recalls/vehicle/modelyear/" + year + "/make/" + make + "/model/" + model + "?format=xml";

        // Uses the static analytics client held by BasedActivity, which this class does not
        // extend, so that client must already exist when this runs.
        AnalyticsEvent event = BasedActivity.analytics.getEventClient().createEvent("Recall Information Seen");
        BasedActivity.analytics.getEventClient().recordEvent(event);

        //////Advertisement Start///////
        mAdView = new AdView(this);
        // The banner is built in code and placed inside the injected mLlAdView container, so
        // injection has to come first.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        mLlAdView.addView(mAdView);
        mAdView.loadAd(adRequestBuilder.build());

        // Loaded now so that it may be ready when onBackPressed checks isLoaded.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitial.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_2").addTestDevice("YOUR_TEST_DEVICE_ID_1").build());
        /////////advertisement end//////////

        getVehicles(recallUrl);
    }

    /**
     * Sends the request through ServerConnection and parses whatever text comes back. The callback
     * does not read the exception it is passed, so the text alone decides the outcome.
     */
    private void getVehicles(String url) {
        ServerConnection.SendHttpPostRequest(this, url, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception exp, String result) {
                // A failed request has no text; it ends the wait as an unreadable answer does.
                handleXMLResponse(result == null ? "" : result);
            }
        });
    }

    /**
     * Parses the reply with a DOM parser and rebuilds the list from it, making one VehicalModel
     * for each Recall element.
     */
    private void handleXMLResponse(String response) {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        try {
            // Strip everything outside printable ASCII before parsing
            String result = response.replaceAll("[^\\x20-\\x7e]", "");
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();

            // Line breaks and tabs lie below 0x20, so they are removed as well; for example,
            // element text made of a newline followed by x reaches the parser as just x.
            is.setCharacterStream(new StringReader(result));
            // An empty string, as sent after a failed request, makes parse throw a SAXException,
            // which the catch below turns into a toast and a closed dialog.
            Document doc = db.parse(is);

            // Cleared so that a later reply replaces the old records instead of adding to them.
            arrVehicle.clear();

            if (doc != null) {
                // getElementsByTagName matches at any depth, in document order, and returns only
                // elements, so the casts below hold.
                NodeList nodeList = doc.getElementsByTagName(KEY_RESPONSE);
                for (int i = 0; i < nodeList.getLength(); i++) {

                    Element responseElement = (Element) nodeList.item(i);
                    NodeList resultNodes = responseElement.getElementsByTagName(KEY_RESULT);
                    for (int j = 0; j < resultNodes.getLength(); j++) {
                        Element resultElement = (Element) resultNodes.item(j);
                        NodeList recallNodes = resultElement.getElementsByTagName(KEY_RECALL);

                        for (int k = 0; k < recallNodes.getLength(); k++) {
                            Element recallElement = (Element) recallNodes.item(k);

                            // Each field is read from the child element of the same name; tag
                            // names are case-sensitive and must match the reply exactly.
                            VehicalModel vehicalModel = new VehicalModel();

                            vehicalModel.ModelYear = Utils.getValue(recallElement, "ModelYear");
                            vehicalModel.Make = Utils.getValue(recallElement, "Make");
                            vehicalModel.Model = Utils.getValue(recallElement, "Model");
                            vehicalModel.Manufacturer = Utils.getValue(recallElement, "Manufacturer");
                            vehicalModel.NHTSACampaignNumber = Utils.getValue(recallElement, "NHTSACampaignNumber");
                            vehicalModel.NHTSAActionNumber = Utils.getValue(recallElement, "NHTSAActionNumber");
                            vehicalModel.ReportReceivedDate = Utils.getValue(recallElement, "ReportReceivedDate");
                            vehicalModel.Component = Utils.getValue(recallElement, "Component");
                            vehicalModel.Summary = Utils.getValue(recallElement, "Summary");
                            vehicalModel.Conequence = Utils.getValue(recallElement, "Conequence");
                            vehicalModel.Remedy = Utils.getValue(recallElement, "Remedy");
                            vehicalModel.Notes = Utils.getValue(recallElement, "Notes");

                            arrVehicle.add(vehicalModel);
                        }
                    }
                    Log.e("arrVehicle", "size: " + arrVehicle.size());

                    // An adapter is set after each Response element, all over the same arrVehicle.
                    // With two Response elements holding 3 and 2 recalls, the first adapter sees 3
                    // records and the last shows all 5.
                    VehicleAdapter mAdapter = new VehicleAdapter(this, arrVehicle);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    mRvVehicalList.setLayoutManager(mLayoutManager);
                    mRvVehicalList.setItemAnimator(new DefaultItemAnimator());
                    mRvVehicalList.setAdapter(mAdapter);

                    // The dialog is dismissed only inside this loop, once a Response element has
                    // been handled.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            } else {
                // Reached only if parse hands back no document.
                Toast.makeText(this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        } catch (ParserConfigurationException e) {
            // This branch and the IOException branch only log the error, leaving the dialog and
            // the list as they are.
            Log.e("Error: ", e.getMessage());
        } catch (SAXException e) {
            // Malformed or empty text lands here: the user gets a try-again message and the wait
            // ends.
            Log.e("Error: ", e.getMessage());
            Toast.makeText(this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (IOException e) {
            Log.e("Error: ", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and destroyed before the superclass
        // destroy, the reverse of onResume, which resumes it after super.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the interstitial is ready it is shown and the activity finishes when the ad ends;
        // otherwise the activity finishes at once.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            // The listener is set after show, and either a close or a load failure ends in finish.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
