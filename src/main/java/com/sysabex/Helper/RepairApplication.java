package com.sysabex.Helper;

import android.app.Application;

import com.parse.Parse;
import com.sysabex.R;

/**
 * The app's start code: connects Parse to the server named in the settings resources.
 */
public class RepairApplication extends Application {

    // Parse keeps its state in statics, so it is set up once per process.
    private static boolean parseInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!parseInitialized) {
            Parse.initialize(new Parse.Configuration.Builder(this)
                    .applicationId(getString(R.string.parse_app_id))
                    .server(getString(R.string.parse_server_url))
                    .build());
            parseInitialized = true;
        }
    }
}
