/*
 * Opens a date picker seeded from the text already in a TextView. It writes the chosen date back
 * as day, full month name and year, then notifies the caller. It also converts that display form
 * to a compact yyyyMMdd string. Both methods parse the "dd MMMM yyyy" pattern, so the text the
 * picker writes is the text it later reads back.
 */
package com.sysabex.Helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog {

	/**
	 * this creates date field calendar
	 * 
	 * @param mContext
	 * @param onDateSelect
	 * @param mTvDate
	 */
	public static void createDialogDateField(final Context mContext,
			final TextView mTvDate, final OnDateSelect onDateSelect) {

		Calendar c = Calendar.getInstance();
		String date = mTvDate.getText().toString();
		// The literal placeholder text means no date has been chosen yet, so the picker opens on
		// today. Text that fails to parse is logged and also falls back to today.
		if (!date.equals("Select a date")) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
				Date parsedDate = sdf.parse(date);
				c.setTime(parsedDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog dpd = new DatePickerDialog(mContext,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						// monthOfYear is zero-based, so a value of 2 is formatted as "03" in a
						// temporary dd-MM-yyyy string. That string is then parsed back to produce
						// the month name in the default locale.
						DecimalFormat decimalFormat = new DecimalFormat("00");
						mTvDate.setText(String.valueOf(dayOfMonth) + "-"
								+ decimalFormat.format(monthOfYear + 1) + "-"
								+ String.valueOf(year));

						Format formatter = new SimpleDateFormat("MMMM");
						String month = formatter.format(Utils
								.convertStringToDate(mTvDate.getText()
										.toString(), "dd-MM-yyyy"));

						mTvDate.setText(String.valueOf(dayOfMonth) + " "
								+ month + " " + String.valueOf(year));

						// The callback runs only after the final text has been set, so listeners
						// read the new date.
						mTvDate.setClickable(true);
						onDateSelect.OnDateSelect();
					}

				}, year, month, day);

		c.set(Calendar.HOUR_OF_DAY, 00);
		c.set(Calendar.MINUTE, 00);
		c.set(Calendar.SECOND, 00);
		c.set(Calendar.MILLISECOND, 00);

		dpd.setTitle("");
		// Makes the view clickable again even when the dialog is dismissed without picking a date.
		dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				mTvDate.setClickable(true);
			}
		});
		dpd.show();
	}

	/**
	 * Converts a full month name to two digits, giving a sortable yyyyMMdd string. If parsing
	 * fails, the input is returned unchanged.
	 */
	public static String changeDateFormatTable(String strDate) {
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
			SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
			Date date = dateFormat.parse(strDate);
			strDate = dateFormat2.format(date);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return strDate;
	}
}
