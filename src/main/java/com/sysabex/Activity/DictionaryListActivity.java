/*
 * Lists the Parse "Dictionary" rows, sorted by "code" ascending, through DictionarySelectAdapter
 * in the shared category list layout. showRows attaches the empty adapter and fills it when the
 * query returns.
 */
package com.sysabex.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Adapter.DictionarySelectAdapter;
import com.sysabex.R;

import java.util.ArrayList;

/**
 * The words of the car repair dictionary; a word opens its definition.
 */
public class DictionaryListActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_categories);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.dictionary);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Dictionary");
        query.addAscendingOrder("code");
        // Caps the result at 1000 rows, so words past that point in sort order are not listed.
        query.setLimit(1000);
        showRows(query, new DictionarySelectAdapter(this, new ArrayList<ParseObject>()));
    }
}
