/*
 * Lists the Parse "RepairCategories" rows, sorted by "category", through CategoryAdapter in the
 * shared list layout. showRows attaches the empty adapter and fills it when the query returns.
 */
package com.sysabex.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Adapter.CategoryAdapter;
import com.sysabex.R;

import java.util.ArrayList;

/**
 * The repair guide categories; a category opens its repairs.
 */
public class RepairInstructionsOneActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_categories);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.repair_guides);
        // No limit is set, so the query's default result limit applies.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("RepairCategories");
        query.addAscendingOrder("category");
        showRows(query, new CategoryAdapter(this, new ArrayList<ParseObject>()));
    }
}
