/*
 * Lists the repair guides of one category, taken from the category intent extra. onCreate wires
 * the back image and the title and records an analytics event. It then sets an empty
 * DIYRepairAdapter on the list and runs a background query on RepairGuides filtered by that
 * category, whose callback adds each returned object to the adapter. The in-app message callbacks
 * take no action.
 */
package com.sysabex.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.Adapter.DIYRepairAdapter;
import com.sysabex.R;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class RepairCategoryListActivity extends BasedActivity {

    private ListView categoryListview;
    private DIYRepairAdapter repairAdapter;
    ImageView back;

    @InjectView(R.id.tvTitle)
    TextView mTvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_categories);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        back = (ImageView) findViewById(R.id.ivBack);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // mTvTitle is null until this call, so setText has to follow it.
        ButterKnife.inject(this);
        mTvTitle.setText(R.string.select_repair);

        AnalyticsEvent event = BasedActivity.analytics.getEventClient().createEvent("Category Repair Select");
        BasedActivity.analytics.getEventClient().recordEvent(event);

        String category = getIntent().getStringExtra("category");
        Log.d("helloyou", category);

        categoryListview = (ListView) findViewById(R.id.categoryListView);
        // The adapter starts empty, so the list shows nothing until the query returns and guides
        // are added.
        repairAdapter = new DIYRepairAdapter(this, new ArrayList<ParseObject>());
        categoryListview.setAdapter(repairAdapter);

        // Asks RepairGuides for rows whose category field equals the extra exactly.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("RepairGuides");
        query.whereEqualTo("category", category);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> repairs, ParseException e) {

                // A null exception means success. repairs then holds the matches, possibly none,
                // and each one is appended in the order returned.
                if (e == null) {
                    Log.d("helloyou", String.valueOf(repairs.size()));

                    for (int i = 0; i < repairs.size(); i++) {
                        repairAdapter.add(repairs.get(i));
                    }

                } else {
                    // On failure the error is only logged and the list stays empty.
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
