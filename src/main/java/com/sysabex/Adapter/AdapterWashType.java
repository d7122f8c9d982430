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

/**
 * List adapter for wash type rows. Tapping a row opens WashBreakDownActivity with the vehicle, the
 * parts list, and the type, parts and labor ranges, flagged as "specific".
 */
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





    /**
     * Inflates a fresh row on each call, so the click listener is always bound to this position's
     * item.
     */
    @Override
    public View getView(int position, View row, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = li.inflate(mResource, parent, false); // getting the row here
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTitle = (TextView) row.findViewById(R.id.tvTitle);



        final WashTypePojo contact = mArray.get(position);

        if (contact != null) {
            viewHolder.txtTitle.setText(contact.getTitle());

            Log.d("hello11",""+contact.getTitle()+"hello"+contact.getPartsMin());


        }

        Log.d("hello11",contact.getTitle());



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
                i.putExtra("WashType", contact.getTitle());
                i.putExtra("PartList", contact.getPartsList());
                i.putExtra("TypeMin", contact.getTypeMin());
                i.putExtra("TypeMax", contact.getTypeMax());
                i.putExtra("PartsMin", contact.getPartsMin());
                i.putExtra("PartsMax", contact.getPartsMax());
                i.putExtra("LaborMin", contact.getLaborMin());
                i.putExtra("LaborMax", contact.getLaborMax());
                i.putExtra("RepairReason", contact.getRepairReason());
                i.putExtra("RepairRecommendation", contact.getRepairRecommendaiton());
                // This flag value is what separates this adapter from AdapterWashTypeAverage. Both
                // send the same extras otherwise.
                i.putExtra("repairTypeSpecific","specific");

                mContext.startActivity(i);
            }
        });



        return row;
    }


    static class ViewHolder {
        public TextView txtTitle;


    }




}
