/*
 * Base class shared by the app's screens. It holds one process-wide analytics manager and wires
 * the back arrow each time content is set. Its showRows method binds an adapter to
 * categoryListView and fills it from a background Parse query. Its in-app message callbacks do
 * nothing and return false.
 */
package com.sysabex.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.moe.pushlibrary.InAppMessageListener;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.R;

import java.util.List;

/**
 * Base of the app's screens: holds the analytics manager and answers in-app messages. Its
 * ivBack arrow, where the layout has one, goes back unless the screen sets its own listener.
 */
public abstract class BasedActivity extends AppCompatActivity implements InAppMessageListener {

    /**
     * Static, so every screen shares the one instance that getOrCreateInstance returns. It is
     * created when this class is first loaded.
     */
    public static MobileAnalyticsManager analytics = MobileAnalyticsManager.getOrCreateInstance();

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, so this lookup sees the new layout.
        // Layouts without ivBack get no listener, and a listener a screen sets afterwards replaces
        // this one.
        View back = findViewById(R.id.ivBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Lists the rows that query finds in the screen's categoryListView through adapter.
     */
    protected void showRows(ParseQuery<ParseObject> query, final ArrayAdapter<ParseObject> adapter) {
        ((ListView) findViewById(R.id.categoryListView)).setAdapter(adapter);
        // The adapter is attached while still empty, and rows arrive when this callback fires. On
        // error the list stays empty and only a debug log is written.
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> rows, ParseException e) {
                if (e == null) {
                    // addAll appends to whatever the adapter already holds, one row per result in
                    // the query's order.
                    adapter.addAll(rows);
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onInAppShown(InAppMessage inAppMessage) {
    }

    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {
    }

    @Override
    public boolean onInAppClick(String url, Bundle payload, Uri deepLinkUri) {
        return false;
    }
}
