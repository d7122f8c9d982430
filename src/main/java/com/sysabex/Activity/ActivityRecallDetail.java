/*
 * Shows every key of the "details" JSON extra as "key: value" paragraphs in the detail layout's
 * text view, in the order JSONObject.keys() gives. A parse failure is logged, and the screen shows
 * whatever text was built before it.
 */
package com.sysabex.Activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.sysabex.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Every field of one recall, sent as the "details" JSON.
 */
public class ActivityRecallDetail extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.recall_info);
        StringBuilder text = new StringBuilder();
        try {
            JSONObject details = new JSONObject(getIntent().getStringExtra("details"));
            for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Entries are separated by a blank line, e.g. keys Make and Model give "Make:
                // A\n\nModel: B". The trailing pair of newlines after the last entry is removed by
                // trim() below.
                text.append(key).append(": ").append(details.getString(key)).append("\n\n");
            }
        } catch (JSONException e) {
            Log.e("Error: ", e.getMessage());
        }
        ((TextView) findViewById(R.id.tvDetails)).setText(text.toString().trim());
    }
}
