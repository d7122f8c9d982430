/*
 * Drives the OBD code screens through their views and checks the extras each click passes on and
 * the codes each list shows. It covers picking a category, searching by make, the code prompt
 * dialog, list filters, a code's breakdown and the view-all screen's letter picker. The helper
 * codes reads row titles from categoryListView on any of these screens, and codeList opens the
 * code list with a chosen intent.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sysabex.Activity.MainActivity;
import com.sysabex.Activity.MainOBDListActivity;
import com.sysabex.Activity.ObdCodeDetailActivity;
import com.sysabex.Activity.ObdCodesListActivity;
import com.sysabex.Activity.ObdSearchOptionActivity;
import com.sysabex.Activity.ViewAllObdCodesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class ObdTest extends AppTest {

    /**
     * Returns the categoryTitle texts of rows 0 to count-1 in order, so toString() gives forms
     * like [P0300, P0420, P1450]; count also goes to row with each index.
     */
    private static List<String> codes(Activity activity, int count) {
        ListView list = activity.findViewById(R.id.categoryListView);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            codes.add(((TextView) row(list, count, i).findViewById(R.id.categoryTitle)).getText().toString());
        }
        return codes;
    }

    private static Activity codeList(Intent intent) {
        return start(ObdCodesListActivity.class, intent);
    }

    @Test
    public void categoriesMakeSearchAndViewAll() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.obdCodes).performClick();
        Activity options = next(home);
        assertTrue(options instanceof ObdSearchOptionActivity);
        ListView categories = options.findViewById(R.id.categoryListView);
        // Row 1 of two category rows; the screen it opens must carry Powertrain as its category
        // and list three P codes.
        row(categories, 2, 1).performClick();
        Activity powertrain = next(options);
        assertEquals("Powertrain", powertrain.getIntent().getStringExtra("category"));
        assertEquals("[P0300, P0420, P1450]", codes(powertrain, 3).toString());

        // With etMake empty, a search must still start a screen, but one without a make extra.
        // getNextStartedActivity also takes that intent off the shadow's queue.
        options.findViewById(R.id.btnSearch).performClick();
        assertNull(shadowOf(options).getNextStartedActivity().getStringExtra("make"));
        ((EditText) options.findViewById(R.id.etMake)).setText("Ford");
        options.findViewById(R.id.btnSearch).performClick();
        Activity search = next(options);
        assertTrue(search instanceof MainOBDListActivity);
        assertEquals("Ford", search.getIntent().getStringExtra("make"));

        options.findViewById(R.id.viewAllObd).performClick();
        assertTrue(next(options) instanceof ViewAllObdCodesActivity);
    }

    @Test
    public void codeSearchAsksAgainWhenEmptyAndSendsTypedCodeUpperCase() {
        MainOBDListActivity search = start(MainOBDListActivity.class, new Intent().putExtra("make", "Ford"));
        search.findViewById(R.id.codeSearch).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with the capture field empty must replace the dialog with a different one
        // that is showing, and must start no screen.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second != first && second.isShowing());
        assertNull(shadowOf(search).getNextStartedActivity());
        ((EditText) second.findViewById(R.id.codeCapture)).setText("p14");
        // The typed p14 must arrive as P14, and of the three P codes only P1450 is then listed.
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Activity list = next(search);
        assertEquals("P14", list.getIntent().getStringExtra("code"));
        assertEquals("[P1450]", codes(list, 1).toString());

        // The U button passes the single letter U as the code, with no dialog step in between.
        search.findViewById(R.id.uCodeSelect).performClick();
        assertEquals("U", shadowOf(search).getNextStartedActivity().getStringExtra("code"));
    }

    @Test
    public void codeListFilters() {
        // The letter P gives the three P codes, adding make Ford leaves only P1450, and the value
        // all lists six codes.
        assertEquals("[P0300, P0420, P1450]", codes(codeList(new Intent().putExtra("code", "P")), 3).toString());
        assertEquals("[P1450]", codes(codeList(new Intent().putExtra("code", "P").putExtra("make", "Ford")), 1).toString());
        assertEquals(6, codes(codeList(new Intent().putExtra("code", "all")), 6).size());
    }

    @Test
    public void codeOpensItsBreakdown() {
        // A full code as filter leaves a single row, P0300, which opens its detail screen.
        Activity list = codeList(new Intent().putExtra("code", "P0300"));
        row(list.findViewById(R.id.categoryListView), 1, 0).performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof ObdCodeDetailActivity);
        TextView description = detail.findViewById(R.id.codeDescription);
        // The three texts are compared only after waitFor's condition, a non-empty description,
        // holds.
        waitFor("breakdown", () -> description.getText().length() > 0);
        assertEquals("Random or multiple cylinder misfire detected", description.getText().toString());
        assertEquals("Worn spark plugs, faulty coils, vacuum leaks", ((TextView) detail.findViewById(R.id.codeCausses)).getText().toString());
        assertEquals("P = powertrain, 0 = generic, 300 = misfire", ((TextView) detail.findViewById(R.id.codeBreakdown)).getText().toString());
        // The detail screen also lists the code itself as its one row.
        assertEquals("[P0300]", codes(detail, 1).toString());
    }

    @Test
    public void viewAllListsCodesOfTheChosenLetter() {
        ViewAllObdCodesActivity all = start(ViewAllObdCodesActivity.class, null);
        // The letter picker shown on start is the support library's AlertDialog, hence this cast.
        // Its getButton takes the same DialogInterface button constants as the platform dialog.
        android.support.v7.app.AlertDialog letters = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Checking item 1 and confirming must leave only C0035 in the list.
        letters.getListView().setItemChecked(1, true);
        letters.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[C0035]", codes(all, 1).toString());
    }
}
