/*
 * Shows one repair's estimate: the title, reason, recommendation and parts list from the extras, a
 * PriceFragment page built from them, and the "RepairGuides" rows whose repairName matches the
 * repair, through DIYRepairAdapterForBreakdown. Price texts come from dollars and average. They
 * are wrapped as a one-element JSON list and passed, along with the forwarded extras, as the
 * fragment's arguments.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Adapter.DIYRepairAdapterForBreakdown;
import com.sysabex.Fragment.PriceFragment;
import com.sysabex.Model.PricePojo;
import com.sysabex.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One repair's estimate: its price page, reason, recommendation and parts, and the repair guides
 * of that repair.
 */
public class WashBreakDownActivity extends BasedActivity {

    /**
     * These extras are copied into the fragment's arguments under the same keys, and a missing one
     * is stored as null.
     */
    private static final String[] FORWARDED = {"Year", "Make", "Model", "WashType", "PartList",
            "TypeMin", "TypeMax", "PartsMin", "PartsMax", "LaborMin", "LaborMax"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_breakdown);
        Intent intent = getIntent();
        String washType = intent.getStringExtra("WashType");
        ((TextView) findViewById(R.id.tvTitle)).setText(washType);
        ((TextView) findViewById(R.id.tvRepairReason)).setText(intent.getStringExtra("RepairReason"));
        ((TextView) findViewById(R.id.tvRepairRecommendation)).setText(intent.getStringExtra("RepairRecommendation"));
        ((TextView) findViewById(R.id.tvPartsList)).setText(intent.getStringExtra("PartList"));

        // Example: TypeMin "100" and TypeMax "251" give min "$100" and max "$251". The average is
        // (100 + 251) / 2 = 175.5, rounded to "$176".
        PricePojo price = new PricePojo(washType,
                dollars(intent.getStringExtra("TypeMin")),
                dollars(intent.getStringExtra("TypeMax")),
                average(intent.getStringExtra("TypeMin"), intent.getStringExtra("TypeMax")),
                average(intent.getStringExtra("LaborMin"), intent.getStringExtra("LaborMax")),
                average(intent.getStringExtra("PartsMin"), intent.getStringExtra("PartsMax")));
        Bundle arguments = new Bundle();
        // The fragment receives its pages as a Gson JSON list under "array" and a starting index
        // under "pos". This screen always sends one page, at index 0.
        arguments.putString("array", new Gson().toJson(Collections.singletonList(price)));
        arguments.putInt("pos", 0);
        for (String key : FORWARDED) {
            arguments.putString(key, intent.getStringExtra(key));
        }
        // Runs only on a fresh start. After recreation, the fragment manager restores the earlier
        // fragment with its arguments, and that fragment is kept rather than replaced.
        if (savedInstanceState == null) {
            PriceFragment fragment = new PriceFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.priceContainer, fragment).commit();
        }

        ParseQuery<ParseObject> query = ParseQuery.getQuery("RepairGuides");
        query.whereEqualTo("repairName", washType);
        showRows(query, new DIYRepairAdapterForBreakdown(this, new ArrayList<ParseObject>()));
    }

    /** "$" and the amount, or "" when the amount is not a number. */
    static String dollars(String amount) {
        try {
            // Math.round rounds half up, e.g. "19.5" gives "$20". A null amount throws
            // NullPointerException and text like "abc" throws NumberFormatException, and both are
            // caught.
            return "$" + Math.round(Double.parseDouble(amount));
        } catch (Exception e) {
            return "";
        }
    }

    /** The average of low and high in dollars, or "" when either is not a number. */
    static String average(String low, String high) {
        try {
            // Both values must parse, e.g. "40" and "61" average 50.5, shown as "$51".
            return "$" + Math.round((Double.parseDouble(low) + Double.parseDouble(high)) / 2);
        } catch (Exception e) {
            return "";
        }
    }
}
