/*
 * Lists WashTypePojo entries by title. A tap opens WashBreakDownActivity with that entry's parts
 * list, price ranges, reason and recommendation, together with the vehicle year, make and model
 * held by the live ShopListActivity. The value "specific" under the key repairTypeSpecific is the
 * only extra that differs from AdapterWashTypeAverage, which is otherwise the same.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.ShopListActivity;
import com.sysabex.Activity.WashBreakDownActivity;
import com.sysabex.Model.WashTypePojo;
import com.sysabex.R;

import java.util.ArrayList;

public class AdapterWashType extends ArrayAdapter<WashTypePojo> {
    private Context mContext;
    public int mResource;
    public ArrayList<WashTypePojo> mArray;
    public AdapterWashType(Context context, int resource, ArrayList<WashTypePojo> items) {
        super(context, resource, items);
        mContext = context;
        mResource = resource;
        mArray = items;
    }





    @Override
    public View getView(int position, View row, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and the row passed in is not reused, so each row's
        // click listener is tied only to its own item.
        row = li.inflate(mResource, parent, false); // getting the row here
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTitle = (TextView) row.findViewById(R.id.tvTitle);



        // Declared final so the click listener can read this position's item when the row is
        // tapped.
        final WashTypePojo repair = mArray.get(position);

        if (repair != null) {
            viewHolder.txtTitle.setText(repair.getTitle());

            // Debug log under the tag hello11 with the title and the minimum parts value.
            Log.d("hello11",""+repair.getTitle()+"hello"+repair.getPartsMin());


        }

        Log.d("hello11",repair.getTitle());



        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Year, make and model are read from the live ShopListActivity instance at
                // tap time, not from the item. getInstance() must return non-null when the row is
                // tapped.
                Intent i = new Intent(mContext, WashBreakDownActivity.class);
                i.putExtra("Year", ShopListActivity.getInstance().strYear);
                i.putExtra("Make", ShopListActivity.getInstance().strMake);
                i.putExtra("Model", ShopListActivity.getInstance().strModel);
                i.putExtra("WashType", repair.getTitle());
                i.putExtra("PartList", repair.getPartsList());
                i.putExtra("TypeMin", repair.getTypeMin());
                i.putExtra("TypeMax", repair.getTypeMax());
                i.putExtra("PartsMin", repair.getPartsMin());
                // The type, parts and labor ranges each travel as a separate min and max extra, so
                // the receiving screen reads six keys for the three ranges.
                i.putExtra("PartsMax", repair.getPartsMax());
                i.putExtra("LaborMin", repair.getLaborMin());
                i.putExtra("LaborMax", repair.getLaborMax());
                i.putExtra("RepairReason", repair.getRepairReason());
                i.putExtra("RepairRecommendation", repair.getRepairRecommendation());
                // Fixed marker for this adapter; AdapterWashTypeAverage puts "average" under the
                // same key.
                i.putExtra("repairTypeSpecific","specific");

                mContext.startActivity(i);
            }
        });



        return row;
    }


    /**
     * Filled on each call and then discarded; only the title view is looked up.
     */
    static class ViewHolder {
        public TextView txtTitle;


    }




}
