/*
 * Collects Year, Make and Model from three text fields and starts a result screen with them as
 * extras. Subclasses change the title and the target through getTitleResource and
 * getResultActivity, as RecallSearchOptionActivity does.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysabex.R;

/**
 * Asks for a vehicle's Year, Make and Model and opens the repair estimates of that vehicle.
 */
public class SearchOptionActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_option);
        ((TextView) findViewById(R.id.tvTitle)).setText(getTitleResource());
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target class is read at click time, so an override takes effect without
                // touching this handler.
                Intent i = new Intent(SearchOptionActivity.this, getResultActivity());
                // Values are trimmed but not checked, so an empty field is sent as "".
                i.putExtra("Year", textOf(R.id.etYear));
                i.putExtra("Make", textOf(R.id.etMake));
                i.putExtra("Model", textOf(R.id.etModel));
                startActivity(i);
            }
        });
    }

    protected int getTitleResource() {
        return R.string.repair_estimate;
    }

    protected Class<?> getResultActivity() {
        return ShopListActivity.class;
    }

    /**
     * The id must name an EditText in the current layout, or the cast fails.
     */
    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
