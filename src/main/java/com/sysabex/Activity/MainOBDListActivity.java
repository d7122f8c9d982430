/*
 * Lets the user choose an OBD code group (B, C, P, U or all) or type a code, and forwards the
 * choice to ObdCodesListActivity. The vehicle make arrives in this activity's own intent under
 * "make" and is passed on unchanged with each choice. onCreate sets the layout, injects the views,
 * records an analytics event, starts loading an interstitial ad and wires the click listeners. The
 * back image, the action bar home item and the system back key all go to onBackPressed.
 * onBackPressed shows the interstitial when it has loaded and finishes the activity once the ad
 * closes.
 */
package com.sysabex.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.moe.pushlibrary.models.InAppMessage;

public class MainOBDListActivity extends BasedActivity {

    /**
     * On-screen back button, found by id rather than injected, that routes to onBackPressed.
     */
    private ImageView back;

    /**
     * Starts loading in onCreate; onBackPressed uses its loaded state to choose between showing it
     * and finishing at once.
     */
    private InterstitialAd mInterstitial;
    /**
     * The injected fields are not private because the injector class assigns them directly from
     * the same package.
     */
    @InjectView(R.id.tvTitle)
    TextView mTvTitle;

    @InjectView(R.id.codeSearch)
    LinearLayout codeSearch;

    @InjectView(R.id.bCodeSelect)
    LinearLayout bCodeSelect;

    @InjectView(R.id.cCodeSelect)
    LinearLayout cCodeSelect;

    @InjectView(R.id.pCodeSelect)
    LinearLayout pCodeSelect;

    @InjectView(R.id.uCodeSelect)
    LinearLayout uCodeSelect;

    @InjectView(R.id.allCodeSelect)
    LinearLayout allCodeSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id the injector requires, or ButterKnife.inject below
        // fails.
        setContentView(R.layout.activity_obd_search_two);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must run after setContentView, because the finder searches the activity's view
        // hierarchy, which is empty before the layout is set.
        ButterKnife.inject(this);

        AnalyticsEvent impression = analytics.getEventClient().createEvent("OBD Search");
        analytics.getEventClient().recordEvent(impression);

        back = (ImageView)findViewById(R.id.ivBack);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        // Declared final so the anonymous listeners below can capture it; it is null when the
        // intent carries no "make" extra, and that null is forwarded as is.
        final String make = getIntent().getStringExtra("make");
        mTvTitle.setText("OBD Code Search");


        // Loading is asynchronous, so a back press before the ad arrives finds isLoaded false and
        // finishes without an ad.
        mInterstitial = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();

        // Load ads into Interstitial Ads
        mInterstitial.loadAd(adRequest);


        // Opens the code entry dialog instead of a fixed group.
        codeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForCode(make);
            }
        });

        // The five group listeners differ only in the "code" extra: "B", "C", "U", "P" or "all".
        bCodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                searchCodes.putExtra("make", make);
                searchCodes.putExtra("code", "B");
                startActivity(searchCodes);
            }
        });

        cCodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                searchCodes.putExtra("make", make);
                searchCodes.putExtra("code", "C");
                startActivity(searchCodes);
            }
        });

        uCodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                searchCodes.putExtra("make", make);
                searchCodes.putExtra("code", "U");
                startActivity(searchCodes);
            }
        });

        pCodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                searchCodes.putExtra("make", make);
                searchCodes.putExtra("code", "P");
                startActivity(searchCodes);
            }
        });

        allCodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                searchCodes.putExtra("make", make);
                searchCodes.putExtra("code", "all");
                startActivity(searchCodes);
            }
        });

    }

    /**
     * Prompts for an OBD code and opens ObdCodesListActivity with that code and the vehicle make.
     */
    private void askForCode(final String vehicleMake) {
        // The dialog is rebuilt on every call, so each retry shows an empty input field.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // The view is inflated without a parent because the dialog attaches it through setView.
        View dialogView = inflater.inflate(R.layout.row_code_enter, null);
        alertDialog.setView(dialogView);
        // Final so the Submit handler can read the entered text after the dialog is shown.
        final EditText code = (EditText) dialogView.findViewById(R.id.codeCapture);

        // With cancelling off, the back key and touches outside do not dismiss the dialog; only
        // Submit or CANCEL close it.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Enter Code");
        alertDialog.setPositiveButton("Submit",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Ask again when nothing was entered
                        if (code.getText().toString().compareTo("") == 0) {

                            // show returns at once, so each retry starts after the current click
                            // handler ends and repeated empty submits do not nest calls.
                            askForCode(vehicleMake);

                        } else {

                            // Only an empty string counts as nothing entered; a lone space passes
                            // the check above and is sent as the code.
                            Intent searchCodes = new Intent(MainOBDListActivity.this, ObdCodesListActivity.class);
                            searchCodes.putExtra("make", vehicleMake);
                            // Uppercased before sending, so typing "p0301" opens the list with
                            // "P0301".
                            searchCodes.putExtra("code", code.getText().toString().toUpperCase());
                            startActivity(searchCodes);

                        }
                    }
                });

        // The empty handler still closes the dialog, since a button press dismisses it by default.
        alertDialog.setNegativeButton("CANCEL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
    }

    /**
     * Only delegates to the superclass; the interstitial needs no pause handling here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The action bar up arrow goes through onBackPressed, so it shows the interstitial just as the
     * back key does.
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
     * This and the three callbacks below do nothing; the two boolean callbacks always return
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

    /**
     * Does not call super; every path ends in finish, either at once or after the ad closes.
     */
    @Override
    public void onBackPressed() {

        // If the ad is loaded, the activity stays open behind it, and the listener set below
        // finishes it when the ad is closed.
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
