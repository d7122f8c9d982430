/*
 * Binds a list of ShopReviewPojo entries into rows that show each shop's title and address, plus
 * two images that Picasso loads from the rate and business image values. getView inflates a fresh
 * row for every position, so no listener or image from an earlier item carries over. The call icon
 * dials the shop's phone once CALL_PHONE is granted. Tapping the row opens the shop's web address
 * through an ACTION_VIEW intent.
 */
package com.sysabex.Adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysabex.Helper.Utils;
import com.sysabex.Model.ShopReviewPojo;
import com.sysabex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterShopReview extends ArrayAdapter<ShopReviewPojo> {
    private Context mContext;
    public int mResource;
    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it directly by
     * position.
     */
    public ArrayList<ShopReviewPojo> mArray;
    public AdapterShopReview(Context context, int resource, ArrayList<ShopReviewPojo> items) {
        super(context, resource, items);
        mContext = context;
        mResource = resource;
        mArray = items;
    }



    @Override
    public View getView(int position, View row, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row passed in is ignored and a new one is inflated on each call, so the ViewHolder
        // built below is filled but never stored on the row as a tag.
        row = li.inflate(mResource, parent, false); // getting the row here
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTitle = (TextView) row.findViewById(R.id.tvTitle);
        viewHolder.txtAddress = (TextView) row.findViewById(R.id.tvAddress);
        viewHolder.ivCall = (ImageView) row.findViewById(R.id.ivCall);
        viewHolder.ivRateImage = (ImageView) row.findViewById(R.id.ivRateImage);
        viewHolder.ivShopImage = (ImageView) row.findViewById(R.id.ivShopImage);


        final ShopReviewPojo shop = mArray.get(position);

        if (shop != null) {
            viewHolder.txtTitle.setText(shop.getTitle());
            viewHolder.txtAddress.setText(shop.getAddress());
            // The rate value is loaded as an image location; when it is missing, the rating image
            // keeps whatever the freshly inflated layout gives it.
            if (!Utils.isStringNull(shop.getRate()))
            {
                Picasso.with(mContext).load(shop.getRate()).into(viewHolder.ivRateImage);
            }

            if (!Utils.isStringNull(shop.getBusinessImage())) {
                Picasso.with(mContext).load(shop.getBusinessImage()).into(viewHolder.ivShopImage);
            }

            // Without a phone value the call icon gets no listener, so tapping it does nothing.
            if(!Utils.isStringNull(shop.getPhone()))
            {
                viewHolder.ivCall.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shop.getPhone()));
                        // If CALL_PHONE is not granted yet, the tap only asks for it with request
                        // code 1 and places no call; the user has to tap again after granting.
                        // Asking requires the adapter's context to be an Activity, because of the
                        // cast.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) mContext,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    1);
                        }
                        else
                        mContext.startActivity(intent);

                    }
                });
            }





        }

        // This listener is set outside the null check, so every row gets it.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = shop.getBusinessUrl();

                // A shop without a web address opens nothing.
                if (Utils.isStringNull(url))
                    return;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                mContext.startActivity(i);
            }
        });



        return row;
    }


    /**
     * Holds one row's views for a single getView call and is dropped afterwards.
     */
    static class ViewHolder {
        public TextView txtTitle;
        public TextView txtAddress;
        public ImageView ivCall;
        public ImageView ivRateImage;
        public ImageView ivShopImage;


    }




}
