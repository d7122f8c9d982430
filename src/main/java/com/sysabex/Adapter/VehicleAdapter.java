/*
 * Feeds a RecyclerView with VehicalModel recall records, one row_vehicle card each, showing the
 * component, the model with year and make, the summary and a reformatted report date.
 * onCreateViewHolder inflates the card, and the ViewHolder looks up its views once.
 * onBindViewHolder fills them for a position and wires the Read More button. The button hands the
 * whole record, serialized to JSON with Gson, to ActivityRecallDetail under the "details" extra.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sysabex.Activity.ActivityRecallDetail;
import com.sysabex.Helper.Utils;
import com.sysabex.Model.VehicalModel;
import com.sysabex.R;
import com.google.gson.Gson;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

    protected LayoutInflater inflater;
    private List<VehicalModel> arrVehicle;
    private Context mContext;

    public VehicleAdapter(Context context, List<VehicalModel> arrVehicle) {
        this.arrVehicle = arrVehicle;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VehicleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToRoot set to false, since RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleAdapter.ViewHolder holder, final int position) {

        final VehicalModel recall = arrVehicle.get(position);
        // A null entry skips binding, so a recycled holder keeps the text and listener of the item
        // it showed last.
        if (recall != null) {

            holder.tvComponentName.setText(recall.getComponent());
            // Joined in the order model, year, make, separated by single spaces.
            holder.tvModelYearMake.setText(recall.getModel() + " " + recall.getModelYear() + " " + recall.getMake());
            holder.tvSummary.setText(recall.getSummary());
            // Converts the received timestamp from year-month-day with a time part to
            // month/day/year, dropping the time.
            String receivedDate = Utils.convertDateFormat(recall.getReportReceivedDate(),
                    "yyyy-MM-dd'T'hh:mm:ss",
                    "MM/dd/yyyy");
            holder.tvRepaortRecievedDate.setText(receivedDate);

            holder.btnReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The whole record is serialized rather than a key, so every field the model
                    // holds travels in the one "details" string.
                    String vehicleDetails = new Gson().toJson(recall);
                    Intent it = new Intent(mContext, ActivityRecallDetail.class);
                    it.putExtra("details", vehicleDetails);
                    mContext.startActivity(it);

                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return arrVehicle.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every row uses the same card layout and any holder can be rebound to any
        // position.
        return 0;
    }

    /**
     * Looks up the card's views once per inflation, so binding does not repeat the findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView tvComponentName, tvModelYearMake, tvRepaortRecievedDate, tvSummary;
        public Button btnReadMore;

        public ViewHolder(View itemView) {
            super(itemView);

            tvComponentName = (TextView) itemView.findViewById(R.id.tvComponentName);
            tvModelYearMake = (TextView) itemView.findViewById(R.id.tvModelYearMake);
            tvRepaortRecievedDate = (TextView) itemView.findViewById(R.id.tvRepaortRecievedDate);
            tvSummary = (TextView) itemView.findViewById(R.id.tvSummary);
            btnReadMore = (Button)itemView.findViewById(R.id.btnReadMore);

        }
    }
}
