/*
 * Checks the repair guide path against the stub servers: categories with their repair counts, the
 * repairs of one category, and the source links of one repair. It also checks that a recycled
 * category row drops the old count before loading its own, and that a repair with no guide leaves
 * the link rows without click listeners.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sysabex.Activity.MainActivity;
import com.sysabex.Activity.RepairCategoryListActivity;
import com.sysabex.Activity.RepairInstructionsListActivity;
import com.sysabex.Activity.RepairInstructionsOneActivity;

import org.junit.Test;

public class GuidesTest extends AppTest {

    @Test
    public void categoriesToRepairsToSources() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.repairGuides).performClick();
        Activity categories = next(home);
        assertTrue(categories instanceof RepairInstructionsOneActivity);
        ListView categoryList = categories.findViewById(R.id.categoryListView);
        android.view.View brakes = row(categoryList, 2, 0);
        assertEquals("Brakes", ((TextView) brakes.findViewById(R.id.categoryTitle)).getText().toString());
        TextView count = brakes.findViewById(R.id.totalRepairs);
        // The count is filled in after the row is built, so the test waits for the text instead of
        // reading it at once.
        waitFor("repair count", () -> count.getText().toString().equals("2 Repairs Available"));
        brakes.performClick();

        Activity repairs = next(categories);
        assertTrue(repairs instanceof RepairCategoryListActivity);
        ListView repairList = repairs.findViewById(R.id.categoryListView);
        android.view.View padsRow = null;
        // Searches both rows by title, so the test does not depend on the order the repairs come
        // back in; if neither matches, padsRow stays null and the click below throws.
        for (int i = 0; i < 2; i++) {
            android.view.View row = row(repairList, 2, i);
            if (((TextView) row.findViewById(R.id.categoryTitle)).getText().toString().equals("Brake Pad Replacement")) {
                padsRow = row;
            }
        }
        padsRow.performClick();

        Activity sources = next(repairs);
        assertTrue(sources instanceof RepairInstructionsListActivity);
        // A click listener on the first link row marks that the guide's links have loaded.
        waitFor("links", () -> sources.findViewById(R.id.layout1).hasOnClickListeners());
        sources.findViewById(R.id.layout1).performClick();
        assertEquals("https://guides.example.com/brake-pads/video", shadowOf(sources).getNextStartedActivity().getDataString());
        // An empty source link falls back to the guide's main link.
        sources.findViewById(R.id.layout2).performClick();
        assertEquals("https://guides.example.com/brake-pads", shadowOf(sources).getNextStartedActivity().getDataString());
        sources.findViewById(R.id.layout3).performClick();
        assertEquals("https://guides.example.com/brake-pads/photos", shadowOf(sources).getNextStartedActivity().getDataString());
    }

    @Test
    public void recycledCategoryRowShowsOnlyItsOwnCount() {
        Activity categories = start(RepairInstructionsOneActivity.class, null);
        ListView list = categories.findViewById(R.id.categoryListView);
        View row = row(list, 2, 0);
        TextView count = row.findViewById(R.id.totalRepairs);
        waitFor("brakes count", () -> count.getText().toString().equals("2 Repairs Available"));
        // Hands the brakes row back as convertView for position 1, as ListView does when it
        // recycles a row.
        list.getAdapter().getView(1, row, list);
        // The old count must be cleared at once, before the electrical count arrives.
        assertEquals("", count.getText().toString());
        waitFor("electrical count", () -> count.getText().toString().equals("1 Repairs Available"));
    }

    @Test
    public void repairWithoutGuideLeavesSourcesWithoutLinks() {
        Activity sources = start(RepairInstructionsListActivity.class, new Intent().putExtra("repairName", "Wiper Blade Swap"));
        long end = System.currentTimeMillis() + 2000;
        // Used as a two-second pump: the condition turns true only after the deadline, so the main
        // looper keeps running long enough for the guide query to answer.
        waitFor("the guide query", () -> System.currentTimeMillis() > end);
        assertFalse(sources.findViewById(R.id.layout1).hasOnClickListeners());
    }
}
