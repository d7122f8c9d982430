/*
 * Builds a Parse query on "ObdCodes" from up to three optional extras and lists the result, sorted
 * by code, with OBDSelectAdapter. Each non-null extra adds one constraint, so a screen opened with
 * none of them lists every code up to the limit.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Adapter.OBDSelectAdapter;
import com.sysabex.R;

import java.util.ArrayList;

/**
 * OBD codes filtered by the extras it is sent: "category", "make" (the code's brand) and "code"
 * (contained in the code, or every code for "all").
 */
public class ObdCodesListActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_categories);
        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        String make = intent.getStringExtra("make");
        String code = intent.getStringExtra("code");
        ((TextView) findViewById(R.id.tvTitle)).setText(category != null ? category : getString(R.string.obd_codes));

        ParseQuery<ParseObject> query = ParseQuery.getQuery("ObdCodes");
        if (category != null) {
            query.whereEqualTo("category", category);
        }
        if (make != null) {
            query.whereEqualTo("brand", make);
        }
        // whereContains matches substrings, e.g. "P03" keeps any code containing P03. "all" or an
        // absent extra adds no code filter.
        if (code != null && !code.equals("all")) {
            query.whereContains("code", code);
        }
        query.addAscendingOrder("code");
        // Caps the result at 4000 rows after sorting, so codes past that point are not shown.
        query.setLimit(4000);
        showRows(query, new OBDSelectAdapter(this, new ArrayList<ParseObject>()));
    }
}
