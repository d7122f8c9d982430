/*
 * Lists OBD codes from the Parse ObdCodes class, filtered by a starting letter the user picks.
 * onCreate binds the views, records an analytics event, attaches a banner ad, preloads an
 * interstitial ad and opens a single-choice dialog over the code_categories array. When the user
 * taps OK, the checked item either loads every code or only the codes whose code field contains
 * the chosen letter. The results are added to the adapter from a background callback. Back from
 * the icon, the home arrow or the system key goes through onBackPressed, which shows the
 * interstitial first if it has loaded.
 */
package com.sysabex.Activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

public class ViewAllObdCodesActivity extends BasedActivity {

    private ListView categoryListview;
    private OBDSelectAdapter obdCodeSelectAdapter;
    private Button viewAllObd;
    private ImageView back;
    private InterstitialAd mInterstitial;
    private AdView mAdView;
    @InjectView(R.id.tvTitle)
    TextView mTvTitle;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd_categories);
        // This shows the home arrow, which onOptionsItemSelected sends to onBackPressed.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // This must follow setContentView so that mTvTitle and mLlAdView resolve, because both are
        // used below.
        ButterKnife.inject(this);
        viewAllObd = (Button) findViewById(R.id.viewAllObd);
        viewAllObd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        back = (ImageView) findViewById(R.id.ivBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("All OBD Codes");
        categoryListview = (ListView) findViewById(R.id.categoryListView);
        // The adapter starts empty, and the query callbacks later add rows to this same adapter.
        obdCodeSelectAdapter = new OBDSelectAdapter(this, new ArrayList<ParseObject>());
        categoryListview.setAdapter(obdCodeSelectAdapter);

        AnalyticsEvent event = analytics.getEventClient().createEvent("View All OBD");
        analytics.getEventClient().recordEvent(event);

        // Banner ad
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        // The banner is placed in the injected container before its request is loaded.
        mLlAdView.addView(mAdView);

        mAdView.loadAd(adRequestBuilder.build());

        // Interstitial ad
        mInterstitial = new InterstitialAd(this);
        // Loading starts here so the ad may be ready by the time the user leaves. onBackPressed
        // checks isLoaded before showing it.
        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitial.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .build());


        // Item 0 starts checked, and the null item listener means tapping an item only moves the
        // check. No query runs until OK is tapped, so closing the dialog any other way leaves the
        // list empty.
        new AlertDialog.Builder(this).setTitle("Select Code Starting Letter")
                .setSingleChoiceItems(R.array.code_categories, 0, null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        final ListView lw = ((AlertDialog) dialog).getListView();
                        // The checked position starts at 0, so if the user changes nothing, the
                        // first array item is read.
                        String checkedItem = String.valueOf(lw.getAdapter().getItem(lw.getCheckedItemPosition()));
                        // Keeps the text before the first dash and removes spaces, so an item
                        // written "B - Body" gives "B". An item with no dash keeps all of its text
                        // without spaces.
                        final String codeLetter = checkedItem.split("-")[0].replace(" ", "");
                        Log.d("helloyou", codeLetter);


                        // Only the exact text "View All OBD Codes" skips the filter. Any other
                        // item filters by its letter.
                        if (checkedItem.equals("View All OBD Codes")) {
                            ParseQuery<ParseObject> query = ParseQuery.getQuery("ObdCodes");
                            // Both branches cap the results at 4000 rows and request no ordering.
                            query.setLimit(4000);
                            query.findInBackground(new FindCallback<ParseObject>() {
                                public void done(List<ParseObject> codes, ParseException e) {
                                    if (e == null) {
                                        Log.d("helloyou", String.valueOf(codes.size()));
                                        for (int i = 0; i < codes.size(); i++) {
                                            // Rows are added on top of whatever the adapter
                                            // already holds.
                                            obdCodeSelectAdapter.add(codes.get(i));
                                        }
                                    } else {
                                        Log.d("score", "Error: " + e.getMessage());
                                    }
                                }
                            });
                        } else {
                            ParseQuery<ParseObject> query = ParseQuery.getQuery("ObdCodes");

                            // whereContains matches the letter anywhere in the code value, not
                            // only at its start, so it can also return codes that merely contain
                            // that letter.
                            query.whereContains("code", codeLetter);
                            query.setLimit(4000);
                            query.findInBackground(new FindCallback<ParseObject>() {
                                public void done(List<ParseObject> codes, ParseException e) {
                                    if (e == null) {
                                        Log.d("helloyou", String.valueOf(codes.size()));
                                        for (int i = 0; i < codes.size(); i++) {
                                            obdCodeSelectAdapter.add(codes.get(i));
                                        }
                                    } else {
                                        // Query errors are only logged, and the list stays as it
                                        // was.
                                        Log.d("score", "Error: " + e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed, paused and destroyed along with the activity. These hooks rely on
        // mAdView having been set in onCreate.
        mAdView.resume();
    }

    @Override
    public void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The home arrow behaves like the back key, including the interstitial step.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * All four in-app message callbacks do nothing, and the two boolean hooks both return false.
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
    public boolean onInAppClick(@Nullable  String s, @Nullable  Bundle bundle, @Nullable  Uri uri) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when it has finished loading. Otherwise the activity
        // finishes at once.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            // This listener is set after show. It finishes the activity when the ad closes or
            // reports a load failure.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
