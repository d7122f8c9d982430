/*
 * Lists dictionary entries from Parse objects by their "code" field and opens
 * DictionaryWordInfoActivity with that code when a row is tapped. It uses the row_repairs layout
 * and its categoryTitle view and reuses recycled rows. The listener is replaced on every bind, so
 * a reused row opens the entry it now shows.
 */
package com.sysabex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysabex.Activity.DictionaryWordInfoActivity;
import com.sysabex.R;
import com.parse.ParseObject;

import java.util.List;

public class DictionarySelectAdapter extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private List<ParseObject> categories;
    /**
     * Shared across calls and reassigned on each bind.
     */
    private TextView category;

    public DictionarySelectAdapter(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_repairs, objects);
        this.mContext = context;
        this.categories = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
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
                Intent getWordInfo = new Intent(mContext, DictionaryWordInfoActivity.class);
                // Uses the object captured for this bind, so the extra matches the code the row
                // displays.
                getWordInfo.putExtra("code", categoryObject.getString("code"));
                mContext.startActivity(getWordInfo);
            }
        });
        return convertView;
    }
}
