/*
 * Recycled rows are reused when the list passes one back. Each bind resets the title and installs
 * a listener that captures the object shown, so a reused row opens the code it now displays. Both
 * extras come from that one object, so the code and the make sent always belong to the same
 * record.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.ObdCodeDetailActivity;
import com.sysabex.R;
import com.parse.ParseObject;

import java.util.List;

/**
 * Lists OBD codes by "code". A tap opens ObdCodeDetailActivity with the code and the object's
 * "brand" field, sent under the key "make".
 */
public class OBDSelectAdapter extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    /**
     * Reassigned on every bind and valid only for the latest one.
     */
    private TextView category;

    public OBDSelectAdapter(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_repairs, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent when nothing can be reused, so the root element's layout_
            // attributes are not applied against the list.
            convertView = inflater.inflate(R.layout.row_repairs, null);
        }

        category = (TextView) convertView.findViewById(R.id.categoryTitle);

        final ParseObject categoryObject = categories.get(position);
        category.setText(categoryObject.getString("code"));

        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent getCodeDetail = new Intent(mContext, ObdCodeDetailActivity.class);
                getCodeDetail.putExtra("code", categoryObject.getString("code"));
                getCodeDetail.putExtra("make", categoryObject.getString("brand"));
                mContext.startActivity(getCodeDetail);
            }
        });
        return convertView;
    }
}
