/*
 * Checks the shared helpers: the CustomDatePickerDialog dialog, which starts on the date a
 * TextView shows and writes the picked date back; its table date format; and the font that
 * RegularEdittext fields load.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sysabex.Activity.SearchOptionActivity;
import com.sysabex.CustomView.RegularEdittext;
import com.sysabex.Helper.CustomDatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class HelpersTest extends AppTest {

    @Test
    public void datePickerPreselectsShownDateAndWritesThePickedOne() {
        Activity activity = start(SearchOptionActivity.class, null);
        TextView date = new TextView(activity);
        date.setText("05 March 2020");
        // An array so the lambda can record that the callback ran.
        boolean[] selected = {false};
        CustomDatePickerDialog.createDialogDateField(activity, date, () -> selected[0] = true);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        assertEquals(2020, picker.getYear());
        assertEquals(Calendar.MARCH, picker.getMonth());
        assertEquals(5, picker.getDayOfMonth());

        picker.updateDate(2021, Calendar.APRIL, 9);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The written date has no leading zero on the day, though the shown text "05 March 2020",
        // which has one, was read correctly.
        assertEquals("9 April 2021", date.getText().toString());
        assertTrue(selected[0]);

        date.setText("Select a date");
        CustomDatePickerDialog.createDialogDateField(activity, date, () -> { });
        // Text that is not a date makes the dialog start on the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getYear());
    }

    @Test
    public void tableDateFormat() {
        // "05 March 2020" becomes yyyyMMdd, giving 20200305.
        assertEquals("20200305", CustomDatePickerDialog.changeDateFormatTable("05 March 2020"));
        // A string not in the "dd MMMM yyyy" shape comes back unchanged.
        assertEquals("2020-03-05", CustomDatePickerDialog.changeDateFormatTable("2020-03-05"));
    }

    @Test
    public void formFieldsUseTheBundledFont() {
        Activity form = start(SearchOptionActivity.class, null);
        RegularEdittext year = form.findViewById(R.id.etYear);
        assertEquals("fonts/helvetica-neue-regular.ttf", shadowOf(year.getTypeface()).getFontDescription().getFamilyName());
    }
}
