/*
 * Follows the recall flow from the home screen's recallInfo button, through the vehicle search, to
 * the recall list and one recall's detail. It also checks how an unreadable server answer ends.
 * The helper recalls waits for the adapter to hold an exact item count, then lays out the
 * RecyclerView so its rows exist as children.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysabex.Activity.ActivityRecallDetail;
import com.sysabex.Activity.MainActivity;
import com.sysabex.Activity.RecallMainActivity;
import com.sysabex.Activity.RecallSearchOptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RecallsTest extends AppTest {

    private static RecyclerView recalls(String year, String make, String model, int count) {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.recallInfo).performClick();
        Activity search = next(home);
        assertTrue(search instanceof RecallSearchOptionActivity);
        Activity list = searchVehicle(search, year, make, model);
        assertTrue(list instanceof RecallMainActivity);
        RecyclerView rows = list.findViewById(R.id.rvVehicalList);
        // Both parts of the condition matter. A count of 0 passes only once an adapter is set, so
        // the no-recall case waits for an adapter and not merely for an empty list.
        waitFor(count + " recalls", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        // A RecyclerView adds child views only during layout, so it is measured and laid out at
        // 1080 by 4000 pixels before getChildAt is used.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void recallsOfAVehicleAndTheirDetails() {
        RecyclerView rows = recalls("2012", "Honda", "Civic", 2);
        View first = rows.getChildAt(0);
        assertEquals("STEERING", text(first, R.id.tvComponentName));
        assertEquals("CIVIC 2012 HONDA", text(first, R.id.tvModelYearMake));
        assertEquals("03/15/2012", text(first, R.id.tvRepaortRecievedDate));
        assertEquals("The steering column bolt may loosen over time.", text(first, R.id.tvSummary));
        first.findViewById(R.id.btnReadMore).performClick();

        // The row's context is the list activity, and the screen it starts next must be the
        // detail.
        Activity detail = next((Activity) rows.getContext());
        assertTrue(detail instanceof ActivityRecallDetail);
        String details = text(detail.getWindow().getDecorView(), R.id.tvDetails);
        // The detail text is expected as field: value pairs split by blank lines, starting with
        // year, make and model in upper case.
        assertTrue(details, details.startsWith("ModelYear: 2012\n\nMake: HONDA\n\nModel: CIVIC")
                && details.contains("NHTSACampaignNumber: 12V000001") && details.contains("Remedy: Dealers will tighten the bolt free of charge.")
                && details.endsWith("Notes: Owners may call the maker at 1-800-000-0000."));
    }

    @Test
    public void vehicleWithoutRecallsListsNone() {
        recalls("2020", "Tesla", "Model 3", 0);
    }

    @Test
    public void unreadableAnswerEndsTheWaitWithAMessage() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.recallInfo).performClick();
        // The server answers a model it can't take in its address with an HTML error page.
        Activity list = searchVehicle(next(home), "2012", "Honda", "\"Civic\"");
        // The wait ends on a toast with the try_again_later text, and the latest dialog must then
        // no longer be showing.
        waitFor("a message", () -> list.getString(R.string.try_again_later).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
