/*
 * Offers three ways into the OBD codes: a make search that opens MainOBDListActivity, a button
 * that opens ViewAllObdCodesActivity, and a list of "ObdCategories" rows sorted by categoryName
 * through OBDAdapter. Both listeners are set before the category query starts, so the buttons work
 * while the list is still loading.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Adapter.OBDAdapter;
import com.sysabex.R;

import java.util.ArrayList;

/**
 * The OBD code categories, a code search for an optional make, and the way to every code.
 */
public class ObdSearchOptionActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obd_categories);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.obd_codes);
        final EditText make = (EditText) findViewById(R.id.etMake);
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = make.getText().toString().trim();
                Intent i = new Intent(ObdSearchOptionActivity.this, MainOBDListActivity.class);
                // A blank entry is sent as a null extra rather than "". For example, "  " trims to
                // "" and becomes null, which is what the receiver also reads when no make is set.
                i.putExtra("make", typed.isEmpty() ? null : typed);
                startActivity(i);
            }
        });
        findViewById(R.id.viewAllObd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ObdSearchOptionActivity.this, ViewAllObdCodesActivity.class));
            }
        });
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ObdCategories");
        query.addAscendingOrder("categoryName");
        showRows(query, new OBDAdapter(this, new ArrayList<ParseObject>()));
    }
}
