/*
 * getView reuses a recycled row when one is passed in and inflates row_repairs only when none is.
 * It then rebinds the title and replaces the click listener, so a reused row opens the repair it
 * now shows. The listener looks the repair up by position when tapped, not through the object
 * bound here.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.RepairInstructionsListActivity;
import com.sysabex.R;
import com.parse.ParseObject;

import java.util.List;

/**
 * Lists repairs by their "repairName" field and opens RepairInstructionsListActivity for the
 * tapped one.
 */
public class DIYRepairAdapter extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    /**
     * Overwritten on every getView call, so it refers only to the most recently bound row.
     */
    private TextView category;

    public DIYRepairAdapter(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_repairs, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent, so the root element's layout_ attributes are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.row_repairs, null);
        }

        category = (TextView) convertView.findViewById(R.id.categoryTitle);

        final ParseObject categoryObject = categories.get(position);
        category.setText(categoryObject.getString("repairName"));

        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent getRepairInstructions = new Intent(mContext, RepairInstructionsListActivity.class);
                // The list is read when the row is tapped, so if the list changed after binding,
                // the repair now at this position is the one sent.
                getRepairInstructions.putExtra("repairName", categories.get(position).getString("repairName"));
                mContext.startActivity(getRepairInstructions);
            }
        });
        return convertView;
    }
}
