/*
 * Checks the repair estimate screens against the stub servers: a Year/Make/Model search leads to a
 * list of repairs, a repair opens its price breakdown with a guide link, and the breakdown leads
 * to a retail summary. The private helpers searchEstimates and text shorten the walk from the home
 * screen and the reading of a TextView. One test checks that a vehicle with no estimates gives an
 * empty list, and one drives AdapterWashTypeAverage directly to check the intent it sends.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sysabex.Activity.MainActivity;
import com.sysabex.Activity.RepairInstructionsListActivity;
import com.sysabex.Activity.RetailBreakDownActivity;
import com.sysabex.Activity.SearchOptionActivity;
import com.sysabex.Activity.ShopListActivity;
import com.sysabex.Activity.WashBreakDownActivity;
import com.sysabex.Adapter.AdapterWashTypeAverage;
import com.sysabex.Model.WashTypePojo;

import org.junit.Test;

import java.util.ArrayList;

public class EstimatesTest extends AppTest {

    /**
     * Opens the search screen from the home tile, checks its type, then fills in the vehicle and
     * returns whatever screen the search starts.
     */
    private static Activity searchEstimates(String year, String make, String model) {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.llSerchOption).performClick();
        Activity search = next(home);
        assertTrue(search instanceof SearchOptionActivity);
        return searchVehicle(search, year, make, model);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void estimateListToPriceAndRetailBreakdown() {
        Activity list = searchEstimates("2012", "Honda", "Civic");
        assertTrue(list instanceof ShopListActivity);
        ListView rows = list.findViewById(R.id.lvWashType);
        // row waits for exactly two rows before building the view, so this also checks the
        // estimate count for a 2012 Honda Civic.
        assertEquals("Alternator Replacement", ((TextView) row(rows, 2, 0).findViewById(R.id.tvTitle)).getText().toString());
        row(rows, 2, 1).performClick();

        Activity breakdown = next(list);
        assertTrue(breakdown instanceof WashBreakDownActivity);
        // The list passes the vehicle and the repair kind to the breakdown as intent extras; rows
        // of this list send "specific".
        assertEquals("specific", breakdown.getIntent().getStringExtra("repairTypeSpecific"));
        assertEquals("2012", breakdown.getIntent().getStringExtra("Year"));
        assertEquals("Pads wear down with every stop.", text(breakdown, R.id.tvRepairReason));
        assertEquals("Replace pads when they are thinner than 3 mm.", text(breakdown, R.id.tvRepairRecommendation));
        assertEquals("Front brake pads, brake cleaner", text(breakdown, R.id.tvPartsList));
        assertEquals("$150", text(breakdown, R.id.tvLowPrice));
        assertEquals("$200", text(breakdown, R.id.tvAvgPrice));
        assertEquals("$250", text(breakdown, R.id.tvHighPrice));
        assertEquals("$140", text(breakdown, R.id.tvlaborPrice));
        assertEquals("$60", text(breakdown, R.id.tvPartsPrice));

        ListView guides = breakdown.findViewById(R.id.categoryListView);
        assertEquals("Brake Pad Replacement Instructions",
                ((TextView) row(guides, 1, 0).findViewById(R.id.categoryTitle)).getText().toString());
        guides.getAdapter().getView(0, null, guides).performClick();
        // Read without next(), so the guide screen is only checked by class name and extra, never
        // launched.
        Intent guide = shadowOf(breakdown).getNextStartedActivity();
        assertEquals(RepairInstructionsListActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("Brake Pad Replacement", guide.getStringExtra("repairName"));

        breakdown.findViewById(R.id.tvNext).performClick();
        Activity retail = next(breakdown);
        assertTrue(retail instanceof RetailBreakDownActivity);
        assertEquals("Brake Pad Replacement", text(retail, R.id.tvTitle));
        String details = text(retail, R.id.tvDetails);
        // Passing details as the message shows the whole text when one of the four fragments is
        // missing.
        assertTrue(details, details.contains("Vehicle: 2012 Honda Civic") && details.contains("Average: $200")
                && details.contains("Labor: $110 - $170") && details.contains("Parts list: Front brake pads"));
    }

    @Test
    public void vehicleWithoutEstimatesListsNothing() {
        // Passes only once an adapter is set and reports zero rows, so an empty answer must still
        // install an adapter.
        waitForRows(searchEstimates("1999", "Honda", "Civic").findViewById(R.id.lvWashType), 0);
    }

    @Test
    public void averageAdapterOpensBreakdownFlaggedAverage() {
        ShopListActivity list = start(ShopListActivity.class, new Intent().putExtra("Year", "2015")
                .putExtra("Make", "Ford").putExtra("Model", "Focus"));
        WashTypePojo oil = new WashTypePojo();
        oil.setTitle("Oil Change");
        ArrayList<WashTypePojo> items = new ArrayList<>();
        items.add(oil);
        ListView rows = list.findViewById(R.id.lvWashType);
        // Built by hand with one item so the row's click can be checked without waiting on the
        // server.
        AdapterWashTypeAverage adapter = new AdapterWashTypeAverage(list, R.layout.row_washtype, items);
        android.view.View row = adapter.getView(0, null, rows);
        assertEquals("Oil Change", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WashBreakDownActivity.class.getName(), intent.getComponent().getClassName());
        // This adapter flags the breakdown as "average", unlike the "specific" rows of the search
        // result list.
        assertEquals("average", intent.getStringExtra("repairTypeSpecific"));
        assertEquals("Ford", intent.getStringExtra("Make"));
    }
}
