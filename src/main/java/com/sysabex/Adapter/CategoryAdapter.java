package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.RepairCategoryListActivity;
import com.sysabex.R;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

/**
 * Category list backed by Parse objects. Each row shows the category name and the number of
 * RepairGuides in it. A tap opens RepairCategoryListActivity.
 */
public class CategoryAdapter extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    private TextView category, repairs;

    public CategoryAdapter(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_category, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row is reused when given. Its title and listener are set again below for the
        // new position.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.row_category, null);
        }

        category = (TextView) convertView.findViewById(R.id.categoryTitle);

        final ParseObject categoryObject = categories.get(position);
        category.setText(categoryObject.getString("category"));
        // A recycled row drops the count of its earlier category until this one's arrives.
        ((TextView) convertView.findViewById(R.id.totalRepairs)).setText("");
        convertView.setTag(categoryObject);

        // A new background query runs every time a row is bound, including while scrolling. The
        // count text is set only if the query succeeds; a failure is just logged.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("RepairGuides");
        // Define our query conditions
        query.whereEqualTo("category", categoryObject.getString("category"));
        // Execute the find asynchronously
        final View finalConvertView = convertView;
        // The callback arrives after getView has returned, so it writes into the view captured
        // here, unless that view has been bound to another category since.
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> guides, ParseException e) {
                if (e == null) {
                    if (finalConvertView.getTag() != categoryObject) {
                        return;
                    }
                    // Access the array of results here
                    repairs = (TextView) finalConvertView.findViewById(R.id.totalRepairs);
                    repairs.setText(String.valueOf(guides.size())+" Repairs Available");
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View v)
             {
                 // Only the category string is passed on, under the key "category".
                 Intent goSelectRepair = new Intent(mContext, RepairCategoryListActivity.class);
                 goSelectRepair.putExtra("category", categoryObject.getString("category"));
                 mContext.startActivity(goSelectRepair);

             }
         });
        return convertView;
    }
}
