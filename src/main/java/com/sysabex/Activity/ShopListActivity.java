/*
 * Shows the repair estimates for one vehicle year, make and model. onCreate binds the views,
 * records an analytics event, reads the three values from the launching intent and calls getData.
 * getData shows a progress dialog and runs a background Parse query on the Estimates class. Its
 * callback serializes the results with Gson, turns each record's estimatedData object into a
 * WashTypePojo, puts the list in an AdapterWashType on the list view, and dismisses the dialog
 * whether the query succeeded or failed. The in-app message hooks do nothing.
 */
package com.sysabex.Activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.Adapter.AdapterWashType;
import com.sysabex.Model.WashTypePojo;
import com.sysabex.R;
import com.google.gson.Gson;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopListActivity extends BasedActivity implements
        View.OnClickListener {
    ProgressDialog dialog;
    /**
     * The constructor sets this every time an instance is created, so it holds the most recently
     * constructed activity.
     */
    private static ShopListActivity instance;
    private ArrayList<WashTypePojo> arrWashType;
    AdapterWashType adapter;
    /**
     * onCreate fills these from the intent extras. An extra that is absent gives null, and that
     * null is passed to the query unchanged.
     */
    public String strYear = "", strMake = "", strModel = "";
    /**
     * These are column names in the Estimates class. The title column sets the sort order, and the
     * other three must match the intent values exactly.
     */
    public String repairTitle = "RepairLookup";
    public String repairYear = "Year";
    public String repairMake = "Make";
    public String repairModel = "Model";

    /**
     * Returns the last constructed activity. Only when none exists yet does it create one with
     * new.
     */
    public static synchronized ShopListActivity getInstance() {
        if (ShopListActivity.instance == null) {
            ShopListActivity.instance = new ShopListActivity();
        }
        return ShopListActivity.instance;
    }

    public ShopListActivity() {
        ShopListActivity.instance = this;
    }

    @InjectView(R.id.ivBack)
    ImageView mIvBack;
    @InjectView(R.id.tvTitle)
    TextView mTvTitle;
    @InjectView(R.id.lvWashType)
    ListView mLvWashType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shoplist);

        // This must run after setContentView so the injector can find ivBack, tvTitle and
        // lvWashType in the layout. The three fields stay null until it runs.
        ButterKnife.inject(this);
        mTvTitle.setText(getResources().getString(R.string.select_wash));
        mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mIvBack.setOnClickListener(this);
        AnalyticsEvent event = analytics.getEventClient().createEvent("Select Repair");
        analytics.getEventClient().recordEvent(event);

        // The list is created before getData so the callback has a list to clear and fill.
        arrWashType = new ArrayList<>();

        strYear = getIntent().getStringExtra("Year");
        strMake = getIntent().getStringExtra("Make");
        strModel = getIntent().getStringExtra("Model");
        getData();
    }

    public void getData() {
        // The dialog stays up until the query callback dismisses it, on either the success or the
        // error branch.
        dialog = ProgressDialog.show(this, null, getResources().getString(R.string.please_wait));
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Estimates");

        query.whereEqualTo(repairYear, strYear);
        query.whereEqualTo(repairMake, strMake);
        query.whereEqualTo(repairModel, strModel);
        // Results are capped at 2000 rows and sorted ascending by the RepairLookup column.
        query.setLimit(2000);
        query.addAscendingOrder(repairTitle);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> estimates, ParseException e) {
                if (e == null) {
                    Log.d("hello", String.valueOf(estimates.size()));
                    // The loop below depends on each serialized object carrying an estimatedData
                    // member. Objects without one are skipped.
                    String data = new Gson().toJson(estimates);
                    // Clearing first means a repeated getData replaces the list instead of adding
                    // to it.
                    arrWashType.clear();
                    try {
                        JSONArray arrJsonResponse = new JSONArray(data);

                        for (int i = 0; i < arrJsonResponse.length(); i++) {
                            JSONObject objJsonResponse = arrJsonResponse.getJSONObject(i);
                            if (!objJsonResponse.has("estimatedData"))
                                continue;
                            JSONObject estimatedData = objJsonResponse.getJSONObject("estimatedData");
                            WashTypePojo pojo = new WashTypePojo();

                            // Each missing key becomes an empty string, so no pojo field is left
                            // unset. For example, a record with only RepairLookup gets that title
                            // and empty strings for the other nine fields.
                            if (estimatedData.has("RepairLookup"))
                                pojo.setTitle(estimatedData.getString("RepairLookup"));
                            else
                                pojo.setTitle("");

                            if (estimatedData.has("PartsList"))
                                pojo.setPartsList(estimatedData.getString("PartsList"));
                            else
                                pojo.setPartsList("");

                            if (estimatedData.has("RepairMin"))
                                pojo.setTypeMin(estimatedData.getString("RepairMin"));
                            else
                                pojo.setTypeMin("");

                            if (estimatedData.has("RepairMax"))
                                pojo.setTypeMax(estimatedData.getString("RepairMax"));
                            else
                                pojo.setTypeMax("");

                            if (estimatedData.has("PartsMin"))
                                pojo.setPartsMin(estimatedData.getString("PartsMin"));
                            else
                                pojo.setPartsMin("");

                            if (estimatedData.has("PartsMax"))
                                pojo.setPartsMax(estimatedData.getString("PartsMax"));
                            else
                                pojo.setPartsMax("");

                            if (estimatedData.has("LaborMax"))
                                pojo.setLaborMax(estimatedData.getString("LaborMax"));
                            else
                                pojo.setLaborMax("");

                            if (estimatedData.has("LaborMin"))
                                pojo.setLaborMin(estimatedData.getString("LaborMin"));
                            else
                                pojo.setLaborMin("");

                            if (estimatedData.has("a17"))
                                pojo.setRepairReason(estimatedData.getString("a17"));

                            else
                                pojo.setRepairReason("");

                            if (estimatedData.has("a18"))
                                pojo.setRepairRecommendation(estimatedData.getString("a18"));
                            else
                                pojo.setRepairRecommendation("");
                            arrWashType.add(pojo);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // A new adapter is built on each successful query, and it is set even when the
                    // list is empty.
                    adapter = new AdapterWashType(ShopListActivity.this,
                            R.layout.row_washtype, arrWashType);
                    mLvWashType.setAdapter(adapter);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    // On a query error the list view keeps whatever adapter it already had, which
                    // is none on the first load.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
    public boolean onInAppClick(@Nullable String s, @Nullable Bundle bundle, @Nullable Uri uri) {
        return false;
    }
}
