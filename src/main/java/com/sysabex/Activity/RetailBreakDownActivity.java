/*
 * Shows one estimate as plain text: the title from the "Title" extra, then a block built from the
 * vehicle, low, average and high values, and the repair, parts and labor ranges sent as extras.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sysabex.R;

/**
 * The retail breakdown of one estimate: the prices, ranges, parts and vehicle it is sent.
 */
public class RetailBreakDownActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent i = getIntent();
        ((TextView) findViewById(R.id.tvTitle)).setText(i.getStringExtra("Title"));
        // Extras are joined exactly as sent, so a missing one appears as the text "null". Only the
        // three range lines get a "$" prefix, so Min, Avg and Max are shown without one being
        // added.
        String details = "Vehicle: " + i.getStringExtra("Year") + " " + i.getStringExtra("Make") + " " + i.getStringExtra("Model")
                + "\n\nLow: " + i.getStringExtra("Min")
                + "\nAverage: " + i.getStringExtra("Avg")
                + "\nHigh: " + i.getStringExtra("Max")
                + "\n\nRepair: $" + i.getStringExtra("TypeMin") + " - $" + i.getStringExtra("TypeMax")
                + "\nParts: $" + i.getStringExtra("PartsMin") + " - $" + i.getStringExtra("PartsMax")
                + "\nLabor: $" + i.getStringExtra("LaborMin") + " - $" + i.getStringExtra("LaborMax")
                + "\n\nParts list: " + i.getStringExtra("PartList");
        ((TextView) findViewById(R.id.tvDetails)).setText(details);
    }
}
