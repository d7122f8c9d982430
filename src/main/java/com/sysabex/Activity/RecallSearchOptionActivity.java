package com.sysabex.Activity;

import com.sysabex.R;

/**
 * Asks for a vehicle's Year, Make and Model and opens the recalls of that vehicle.
 */
public class RecallSearchOptionActivity extends SearchOptionActivity {

    @Override
    protected int getTitleResource() {
        return R.string.recall_info;
    }

    @Override
    protected Class<?> getResultActivity() {
        return RecallMainActivity.class;
    }
}
