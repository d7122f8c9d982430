/*
 * Shows the stored details for one OBD code and vehicle make. It reads "make" and "code" from its
 * intent and queries the Parse class "ObdCodesDetailed" in the background for rows whose brand
 * equals the make and whose code contains the given text. Every result is added to the list
 * adapter, and the first result fills the seven breakdown text views. A banner ad placed in
 * mLlAdView follows the activity through onResume, onPause and onDestroy. An interstitial is shown
 * on back before the activity finishes.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.Adapter.OBDSelectAdapter;
import com.sysabex.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class ObdCodeDetailActivity extends BasedActivity {

    /**
     * Starts empty; rows arrive only through the query callback in onCreate.
     */
    private OBDSelectAdapter obdCodeSelectAdapter;
   ImageView back;

    /**
     * Not private, because the injector assigns these fields directly from the same package.
     */
    @InjectView(R.id.tvTitle)
    TextView mTvTitle;

    @InjectView(R.id.codeDescription)
    TextView codeDescription;
    @InjectView(R.id.codeCausses)
    TextView codeCausses;
    @InjectView(R.id.codeMoreInfo)
    TextView codeMoreInfo;
    @InjectView(R.id.codeSymptoms)
    TextView codeSymptoms;
    @InjectView(R.id.codeSeen)
    TextView codeSeen;
    @InjectView(R.id.codeWarnings)
    TextView codeWarnings;
    @InjectView(R.id.codeBreakdown)
    TextView codeBreakdown;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;

    /**
     * Found by id after injection rather than injected.
     */
    private ListView categoryListview;
    private Button viewAllObd;

    private InterstitialAd mInterstitial;
    /**
     * Created in onCreate; onResume, onPause and onDestroy forward to it, so those methods rely on
     * onCreate having run.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd_breakdown);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // findViewById works here before injection because setContentView has already built the
        // hierarchy.
        back = (ImageView)findViewById(R.id.ivBack);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        ButterKnife.inject(this);

        //************For Banner Ad**********/
        mAdView = new AdView(this);
        // A smart banner spans the screen width and picks its height from the device.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest.Builder adRequest = new AdRequest.Builder();

        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        // Needs ButterKnife.inject to have run above, otherwise mLlAdView is null here.
        mLlAdView.addView(mAdView);
        // load the banner ad
        mAdView.loadAd(adRequest.build());

        //**************Titlebar Text ****************//
        mTvTitle.setText("OBD Code Breakdown");
        categoryListview = (ListView) findViewById(R.id.categoryListView);
        // The adapter gets its own empty list, which the query results fill later.
        obdCodeSelectAdapter = new OBDSelectAdapter(this, new ArrayList<ParseObject>());
        categoryListview.setAdapter(obdCodeSelectAdapter);

        AnalyticsEvent impression = analytics.getEventClient().createEvent("OBD Code List");
        analytics.getEventClient().recordEvent(impression);

        final Intent intent = getIntent();

        final String make = intent.getStringExtra("make");
        // From MainOBDListActivity this is "B", "C", "P", "U", "all" or an uppercased typed code.
        final String code = intent.getStringExtra("code");


        mInterstitial = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();

        // Load ads into Interstitial Ads
        mInterstitial.loadAd(adRequest2);

        ParseQuery<ParseObject> query = ParseQuery.getQuery("ObdCodesDetailed");
        query.whereEqualTo("brand", make);
        // A substring match, so a code of "P030" matches both "P0301" and "P0302".
        query.whereContains("code", code);
        // At most 1000 rows come back; further matches are not fetched.
        query.setLimit(1000);
        // Parse delivers this callback on the main thread, so it can update the adapter and text
        // views directly.
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> details, ParseException e) {
                if (e == null) {
                    Log.d("helloyou", String.valueOf(details.size()));
                    for (int i = 0; i < details.size(); i++) {
                        obdCodeSelectAdapter.add(details.get(i));
                    }
                    // The breakdown shows the first matching row.
                    if (!details.isEmpty()) {
                        // Only the first row fills the breakdown, even when several codes matched;
                        // the rest appear only in the list.
                        ParseObject detail = details.get(0);
                        // getString yields null for a missing field, and setText then shows an
                        // empty text.
                        codeDescription.setText(detail.getString("description"));
                        codeCausses.setText(detail.getString("causes"));
                        codeMoreInfo.setText(detail.getString("moreInfo"));
                        codeSymptoms.setText(detail.getString("symptoms"));
                        codeSeen.setText(detail.getString("seen"));
                        codeWarnings.setText(detail.getString("warnings"));
                        codeBreakdown.setText(detail.getString("breakdown"));
                    }
                } else {
                    // On failure the list stays empty and the breakdown texts keep their layout
                    // defaults.
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass runs, the reverse of onResume, where it
        // resumes after.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity tears down, so it stops loading once the screen
        // is gone.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * The action bar up arrow goes through onBackPressed, so it gets the interstitial as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the following three callbacks do nothing; the two boolean callbacks always return
     * false.
     */
    @Override
    public void onInAppShown(InAppMessage inAppMessage) {

    }

    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {

    }

    @Override
    public boolean onInAppClick(@Nullable String s, @Nullable Bundle bundle, @Nullable Uri uri) {
        return false;
    }

    @Override
    public void onBackPressed() {

        // When the ad is loaded, finish waits for the listener's onAdClosed; otherwise the
        // activity finishes at once without calling super.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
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
