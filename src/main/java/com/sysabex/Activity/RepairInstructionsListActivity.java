/*
 * Shows five source rows for one repair, named by the repairName intent extra, and opens a row's
 * web link when it is tapped. onCreate wires the back image, looks up five TextViews and five
 * LinearLayout rows and records an analytics event. It then queries RepairGuides for guides with
 * that repairName. The callback reads the main link and five numbered links from the first guide,
 * and gives each row a click listener that opens the row's own link or falls back to the main one.
 * Rows get no listener until the query returns a guide.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.R;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class RepairInstructionsListActivity extends BasedActivity {

    private ListView categoryListview;

    private ImageView back;

    /**
     * Rows 1 to 5 pair by position with the guide fields link_one to link_five.
     */
    private LinearLayout layout1, layout2, layout3, layout4, layout5;
    private TextView source1, source2, source3, source4, source5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_links);


        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        back = (ImageView) findViewById(R.id.ivBack);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Key for the query below; it must match a guide's repairName field exactly.
        String repairName = getIntent().getStringExtra("repairName");
        Log.d("helloyourepair1", repairName);

        source1 = (TextView) findViewById(R.id.source1);
        source2 = (TextView) findViewById(R.id.source2);
        source3 = (TextView) findViewById(R.id.source3);
        source4 = (TextView) findViewById(R.id.source4);
        source5 = (TextView) findViewById(R.id.source5);

        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        layout3 = (LinearLayout) findViewById(R.id.layout3);
        layout4 = (LinearLayout) findViewById(R.id.layout4);
        layout5 = (LinearLayout) findViewById(R.id.layout5);


        AnalyticsEvent event = BasedActivity.analytics.getEventClient().createEvent("Instructions Source Select");
        BasedActivity.analytics.getEventClient().recordEvent(event);

        // Several guides may share a repairName, but the callback reads only the first one
        // returned.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("RepairGuides");
        query.whereEqualTo("repairName", repairName);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> guides, ParseException e) {

                if (e == null) {
                    // With no guide for this repair the sources keep no link.
                    if (guides.isEmpty()) {
                        return;
                    }

                    // getString gives null for a field the guide lacks. The links are final so
                    // that the click listeners below can capture them.
                    final String originalLink = guides.get(0).getString("link");
                    final String link1 = guides.get(0).getString("link_one");
                    final String link2 = guides.get(0).getString("link_two");
                    final String link3 = guides.get(0).getString("link_three");
                    final String link4 = guides.get(0).getString("link_four");
                    final String link5 = guides.get(0).getString("link_five");

                    // Each source opens its own link, else the guide's main link when there is one
                    layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A link counts only when it is non-null and non-empty; equals("") and
                            // isEmpty test the same thing. Example: an empty link1 with a main
                            // link set opens the main link, and with both null the tap does
                            // nothing. A link made of spaces passes and is opened as it is.
                            if (link1 != null && !link1.equals("")  && !link1.isEmpty()) {
                                // ACTION_VIEW lets the system choose an app for the Uri;
                                // startActivity throws ActivityNotFoundException when no app can
                                // handle it.
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link1));
                                startActivity(i);
                            }
                            else if (originalLink != null) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(originalLink));
                                startActivity(i);
                            }
                        }
                    });


                    // Same rule as row 1, using link_two.
                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (link2 != null && !link2.equals("") && !link2.isEmpty()) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link2));
                                startActivity(i);
                            }
                            else if (originalLink != null) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(originalLink));
                                startActivity(i);
                            }
                        }
                    });

                    // Same rule, using link_three.
                    layout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (link3 != null && !link3.equals("") && !link3.isEmpty()) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link3));
                                startActivity(i);
                            }
                            else if (originalLink != null) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(originalLink));
                                startActivity(i);
                            }
                        }
                    });

                    // Same rule, using link_four.
                    layout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (link4 != null && !link4.equals("") && !link4.isEmpty()) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link4));
                                startActivity(i);
                            }
                            else if (originalLink != null) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(originalLink));
                                startActivity(i);
                            }
                        }
                    });

                    // Same rule, using link_five.
                    layout5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (link5 != null && !link5.equals("") && !link5.isEmpty()) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link5));
                                startActivity(i);
                            }
                            else if (originalLink != null) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(originalLink));
                                startActivity(i);
                            }
                        }
                    });

                } else {
                    // On failure the error is only logged and no row gets a click listener.
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true for the home item, which it handles as a back press; any other item gets the
     * superclass's answer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }


    /**
     * These in-app message hooks take no action, and the two that return a boolean return false.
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
}
