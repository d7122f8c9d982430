/*
 * Searches for "auto repair" near a typed location and lists the shops found. Each tap of Search
 * builds a SearchClient and runs the blocking search on a new thread. The thread turns each
 * business into a ShopReviewPojo and hands the list to AdapterShopReview on the UI thread. The
 * worker touches the list view only through runOnUiThread.
 */
package com.sysabex.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yelp.clientlib.SearchClient;
import com.yelp.clientlib.entities.Business;
import com.yelp.clientlib.entities.SearchResponse;
import com.sysabex.Adapter.AdapterShopReview;
import com.sysabex.Helper.Constant;
import com.sysabex.Model.ShopReviewPojo;
import com.sysabex.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Auto repair shops near a location, from the shop-review search, with their ratings.
 */
public class ShopAndReviewActivity extends BasedActivity {

    /**
     * Set in onCreate and read in the UI-thread callback, which installs a new adapter for every
     * search.
     */
    private ListView mLvShops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_review);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.shop_review);
        mLvShops = (ListView) findViewById(R.id.categoryListView);
        final EditText location = (EditText) findViewById(R.id.etLocation);
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(location.getText().toString().trim());
            }
        });
    }

    /**
     * A new client is built for every search. The endpoint comes from a string resource and the
     * OAuth credentials from Constant.
     */
    private void search(final String location) {
        final SearchClient client = new SearchClient(getString(R.string.shop_review_api_url),
                Constant.YelpConsumerKey, Constant.YelpConsumerSecret, Constant.YelpToken, Constant.YelpTokenSecret);
        // search does network I/O and blocks, so it runs off the main thread, with one new thread
        // per click. When searches overlap, each one replaces the adapter as it finishes, and the
        // last to finish wins.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ShopReviewPojo> shops = new ArrayList<>();
                try {
                    SearchResponse response = client.search("auto repair", location);
                    for (Business business : response.businesses()) {
                        // A missing location or address list gives "". Otherwise the lines are
                        // joined with ", ", e.g. ["1 Main St", "Town"] becomes "1 Main St, Town".
                        String address = business.location() == null || business.location().displayAddress() == null
                                ? "" : TextUtils.join(", ", business.location().displayAddress());
                        shops.add(new ShopReviewPojo(business.name(), address, business.ratingImgUrl(),
                                business.imageUrl(), business.phone(), business.url()));
                    }
                } catch (IOException e) {
                    // The failure is logged, and the empty list is still posted below, so a failed
                    // search clears the previous results.
                    Log.e("ShopAndReview", "Search failed", e);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLvShops.setAdapter(new AdapterShopReview(ShopAndReviewActivity.this, R.layout.row_shop_review, shops));
                    }
                });
            }
        }).start();
    }
}
