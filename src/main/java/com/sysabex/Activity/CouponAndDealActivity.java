/*
 * Lists coupons and deals from the Parse class "CouponsAndDeals" as two-line rows, vendor name
 * above offer. Tapping a row opens its clickUrl with an ACTION_VIEW intent. The adapter and click
 * listener are set before the background query runs, so the list starts empty and fills when the
 * query returns.
 */
package com.sysabex.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Model.CouponAndDealsPojo;
import com.sysabex.R;

import java.util.List;

/**
 * Coupons and deals: each row shows a vendor and its offer, and opens the deal's link.
 */
public class CouponAndDealActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_categories);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.coupons_deals);

        // Uses the stock two-line row layout. Passing text1 lets super.getView find a TextView,
        // and getView then overwrites both lines with the vendor fields in place of toString().
        final ArrayAdapter<CouponAndDealsPojo> adapter = new ArrayAdapter<CouponAndDealsPojo>(this,
                android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView may hand back a reused convertView, so both text views are set
                // again on every call.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getVendorName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getVendorOffer());
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.categoryListView);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URI comes straight from the stored clickUrl, and the intent goes to
                // whichever app handles viewing it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).getClickUrl())));
            }
        });

        ParseQuery.getQuery("CouponsAndDeals").findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> deals, ParseException e) {
                // A failed query adds nothing and logs nothing, so the list stays empty. Otherwise
                // each deal becomes one row, in result order.
                if (e == null) {
                    for (ParseObject deal : deals) {
                        adapter.add(new CouponAndDealsPojo(deal.getString("vendorName"),
                                deal.getString("vendorOffer"), deal.getString("clickUrl")));
                    }
                }
            }
        });
    }
}
