/*
 * Shows one price entry chosen from a JSON list passed in the fragment arguments. A tap on the
 * next view opens RetailBreakDownActivity with that entry's prices and the vehicle details.
 * onCreateView reads every argument into fields, parses the list with Gson and fills the price
 * views. The click listener later reads those same fields, so the listener depends on onCreateView
 * having run first. A static field tracks the most recently constructed fragment.
 */
package com.sysabex.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysabex.Activity.RetailBreakDownActivity;
import com.sysabex.Model.PricePojo;
import com.sysabex.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends Fragment {

	public TextView mtvtitle;

	public TextView mtvnext;

	/**
	 * The constructor overwrites this on every instantiation, including the no-argument
	 * construction the framework performs when it restores a fragment.
	 */
	public static PriceFragment instance = null;

	/**
	 * Constructs a fragment only when none has been stored yet. A fragment made here carries no
	 * arguments bundle.
	 */
	public static synchronized PriceFragment getInstance() {
		if (instance == null) {
			instance = new PriceFragment();
		}
		return instance;
	}

	public PriceFragment() {
		instance = this;
	}

	/**
	 * Filled in onCreateView. position selects the entry that is both displayed and forwarded.
	 */
	ArrayList<PricePojo> arrayList;
	int position;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * These strings are kept from the arguments so the click listener can copy them into the next
	 * screen unchanged.
	 */
	String strYear;

	String strMake;

	String strModel;

	String strWashType;

	String strPartlist;

	String strPartsMin;

	String strPartsMax;

	String strTypeMax;

	String strTypeMin;

	String strLaborMax;

	String strLaborMin;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.row_price, container, false);

		// The arguments bundle must already be set. A missing string key reads as null, and a
		// missing "pos" reads as 0.
		String array = getArguments().getString("array");
		strYear = getArguments().getString("Year");
		strMake = getArguments().getString("Make");
		strModel = getArguments().getString("Model");
		strWashType = getArguments().getString("WashType");
		strPartlist = getArguments().getString("PartList");

		strPartsMin = getArguments().getString("PartsMin");
		strPartsMax = getArguments().getString("PartsMax");
		strTypeMax = getArguments().getString("TypeMax");
		strTypeMin = getArguments().getString("TypeMin");
		strLaborMin = getArguments().getString("LaborMin");
		strLaborMax = getArguments().getString("LaborMax");
		position = getArguments().getInt("pos");

		Gson gson = new Gson();
		// The anonymous TypeToken subclass preserves the generic ArrayList<PricePojo> type, so
		// Gson builds PricePojo elements instead of generic maps.
		Type type = new TypeToken<ArrayList<PricePojo>>() {
		}.getType();
		List<PricePojo> list = gson.fromJson(array, type);
		arrayList = new ArrayList<PricePojo>();
		// The parsed list is copied into a new ArrayList that this fragment owns.
		arrayList.addAll(list);

		TextView mtvtitle = (TextView) rootView.findViewById(R.id.tvTitle);

		TextView mtvnext = (TextView) rootView.findViewById(R.id.tvNext);

		TextView mtvminprice = (TextView) rootView
				.findViewById(R.id.tvLowPrice);
		TextView mtvavgprice = (TextView) rootView
				.findViewById(R.id.tvAvgPrice);
		TextView mtvmaxprice = (TextView) rootView
				.findViewById(R.id.tvHighPrice);

		TextView mtvlaborprice = (TextView) rootView
				.findViewById(R.id.tvlaborPrice);

		TextView mtvpartsprice = (TextView) rootView
				.findViewById(R.id.tvPartsPrice);

		// position must be a valid index; for example, pos 2 needs at least three entries,
		// otherwise get throws IndexOutOfBoundsException.
		mtvminprice.setText(arrayList.get(position).getMinPrice());
		mtvmaxprice.setText(arrayList.get(position).getMaxPrice());
		mtvavgprice.setText(arrayList.get(position).getAvgPrice());
		mtvlaborprice.setText(arrayList.get(position).getLaborAvg());
		mtvpartsprice.setText(arrayList.get(position).getPartsAvg());

		// Extras use the same key names as the incoming arguments, plus Min, Max, Avg and Title
		// taken from the selected entry.
		mtvnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(),
						RetailBreakDownActivity.class);

				i.putExtra("Year", strYear);
				i.putExtra("Make", strMake);
				i.putExtra("Model", strModel);
				i.putExtra("WashType", strWashType);
				i.putExtra("PartList", strPartlist);

				i.putExtra("PartsMin", strPartsMin);
				i.putExtra("PartsMax", strPartsMax);
				i.putExtra("TypeMax", strTypeMax);
				i.putExtra("TypeMin", strTypeMin);
				i.putExtra("LaborMax", strLaborMax);
				i.putExtra("LaborMin", strLaborMin);

				// These values are re-read from the list at click time, not cached when the view
				// is created.
				i.putExtra("Min", arrayList.get(position).getMinPrice());
				i.putExtra("Max", arrayList.get(position).getMaxPrice());
				i.putExtra("Avg", arrayList.get(position).getAvgPrice());

				i.putExtra("Title", arrayList.get(position).getTitle());
				startActivity(i);

			}
		});

		return rootView;
	}
	
	
}
