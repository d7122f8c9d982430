package com.sysabex;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.sysabex.Activity.MainActivity;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void opensWithConfigFromServer() {
        MainActivity home = start(MainActivity.class, null);
        assertEquals("Car Repair Estimates", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        TextView provider4 = home.findViewById(R.id.provider4Name);
        waitFor("config", () -> provider4.getText().toString().equals("Oil Express"));
        assertEquals("Parts Depot", ((TextView) home.findViewById(R.id.provider1Name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llSerchOption).getVisibility());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home);
        assertEquals("$9.99", preferences.getString("sub_price_2", null));
        assertEquals("no", preferences.getString("premium", null));
    }
}
