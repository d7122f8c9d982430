/*
 * Lists OBD code categories from Parse objects by their "categoryName" field in the row_category
 * layout and opens ObdCodesListActivity for the tapped one. Recycled rows are reused and rebound.
 * The click listener sends the text currently shown in the row's title rather than a value read
 * from the object.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.ObdCodesListActivity;
import com.sysabex.R;
import com.parse.ParseObject;

import java.util.List;

public class OBDAdapter extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    private TextView category, repairs;

    public OBDAdapter(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_category, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent when no recycled row is available, so the root element's
            // layout_ attributes are not applied against the list.
            convertView = inflater.inflate(R.layout.row_category, null);
        }

        category = (TextView) convertView.findViewById(R.id.categoryTitle);

        // Not captured by the listener; the tap reads the title view instead, which holds this
        // object's categoryName after binding.
        ParseObject categoryObject = categories.get(position);
        category.setText(categoryObject.getString("categoryName"));

        convertView.setOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View v)
             {
                 Intent goSelectCode = new Intent(mContext, ObdCodesListActivity.class);
                 // take the title of the clicked row, not of the last bound one
                 goSelectCode.putExtra("category", ((TextView) v.findViewById(R.id.categoryTitle)).getText().toString());
                 mContext.startActivity(goSelectCode);

             }
         });
        return convertView;
    }
}
