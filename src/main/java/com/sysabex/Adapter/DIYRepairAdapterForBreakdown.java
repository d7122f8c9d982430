/*
 * Lists repairs from Parse objects in the row_repairs_breakdown layout, showing each repairName
 * followed by " Instructions". Recycled rows are reused, and every bind replaces the click
 * listener. A tap first records an analytics event through the static client on BasedActivity and
 * then opens RepairInstructionsListActivity for the repair at that position.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.sysabex.Activity.BasedActivity;
import com.sysabex.Activity.RepairInstructionsListActivity;
import com.sysabex.R;
import com.parse.ParseObject;

import java.util.List;

public class DIYRepairAdapterForBreakdown extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    private TextView category;

    public DIYRepairAdapterForBreakdown(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_repairs_breakdown, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.row_repairs_breakdown, null);
        }

        category = (TextView) convertView.findViewById(R.id.categoryTitle);

        final ParseObject categoryObject = categories.get(position);
        // The suffix is for display only: a repair named Brakes shows "Brakes Instructions", but
        // the extra sent on a tap is "Brakes".
        category.setText(categoryObject.getString("repairName") + " Instructions");

        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // BasedActivity.analytics must be set up before any row is tapped. The event
                // carries only its name, not which repair was tapped.
                AnalyticsEvent event2 = BasedActivity.analytics.getEventClient().createEvent("Repair Breakdown Instruction Clicked");
                BasedActivity.analytics.getEventClient().recordEvent(event2);
                Intent getRepairInstructions = new Intent(mContext, RepairInstructionsListActivity.class);
                // Read by position when tapped, so a change to the list after binding sends
                // whatever repair now sits at this position.
                getRepairInstructions.putExtra("repairName", categories.get(position).getString("repairName"));
                mContext.startActivity(getRepairInstructions);
            }
        });
        return convertView;
    }
}
