/*
 * Checks the dictionary path end to end against the stub servers: from the home screen's
 * dictionary tile to the word list, then to one word's page and its definition.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.sysabex.Activity.DictionaryListActivity;
import com.sysabex.Activity.DictionaryWordInfoActivity;
import com.sysabex.Activity.MainActivity;

import org.junit.Test;

public class DictionaryTest extends AppTest {

    @Test
    public void wordOpensItsDefinition() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.dictionary).performClick();
        Activity words = next(home);
        assertTrue(words instanceof DictionaryListActivity);
        // Waits until the list holds exactly three rows, then takes the second one (position 1).
        android.view.View caliper = row(words.findViewById(R.id.categoryListView), 3, 1);
        assertEquals("Caliper", ((TextView) caliper.findViewById(R.id.categoryTitle)).getText().toString());
        caliper.performClick();

        Activity info = next(words);
        assertTrue(info instanceof DictionaryWordInfoActivity);
        assertEquals("Caliper", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        TextView definition = info.findViewById(R.id.tvDetails);
        // The definition arrives after the page opens, so the test pumps the main looper until the
        // text is no longer empty.
        waitFor("definition", () -> definition.getText().length() > 0);
        assertEquals("The part of a disc brake that squeezes the brake pads against the rotor.", definition.getText().toString());
    }
}
