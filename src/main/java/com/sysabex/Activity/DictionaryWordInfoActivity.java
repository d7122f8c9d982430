/*
 * Looks up the "code" extra in the Parse "Dictionary" class and shows the first match's
 * "definition" under a title set to that code. The title appears at once, and the definition fills
 * in when the background query returns.
 */
package com.sysabex.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.R;

import java.util.List;

/**
 * One dictionary word, sent as "code", and its definition.
 */
public class DictionaryWordInfoActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.tvTitle)).setText(code);
        final TextView definition = (TextView) findViewById(R.id.tvDetails);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Dictionary");
        query.whereEqualTo("code", code);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> words, ParseException e) {
                // With no match or with an error, the definition view keeps its layout text. With
                // several matches, only the first one in result order is shown.
                if (e == null && !words.isEmpty()) {
                    definition.setText(words.get(0).getString("definition"));
                }
            }
        });
    }
}
