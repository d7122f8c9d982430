/*
 * Checks the shop search and the deals list reached from the home screen, plus the required fields
 * and value equality of the Business and Location builders. searchShops types a location, presses
 * search and waits for the list to reach a row count; shopsNearALocation reuses one screen for
 * several searches. Rows are built with the adapter's getView and clicked to check the intent each
 * one starts.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yelp.clientlib.entities.Business;
import com.yelp.clientlib.entities.Location;
import com.sysabex.Activity.CouponAndDealActivity;
import com.sysabex.Activity.MainActivity;
import com.sysabex.Activity.ShopAndReviewActivity;
import com.sysabex.Adapter.AdapterShopReview;
import com.sysabex.Model.ShopReviewPojo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ShopsAndDealsTest extends AppTest {

    private static ListView searchShops(Activity shops, String location, int count) {
        ((EditText) shops.findViewById(R.id.etLocation)).setText(location);
        shops.findViewById(R.id.btnSearch).performClick();
        ListView rows = shops.findViewById(R.id.categoryListView);
        waitForRows(rows, count);
        return rows;
    }

    @Test
    public void shopsNearALocation() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.llShopReview).performClick();
        Activity shops = next(home);
        assertTrue(shops instanceof ShopAndReviewActivity);
        ListView rows = searchShops(shops, "Portland", 2);
        // getView with a null convertView builds a new row that can be read and clicked without
        // the ListView laying it out.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Main Street Auto Repair", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("101 Main St, Portland 97201", ((TextView) first.findViewById(R.id.tvAddress)).getText().toString());

        first.performClick();
        // A row click must open the shop's web address as the intent data.
        assertEquals("https://main-street-auto.example.com", shadowOf(shops).getNextStartedActivity().getDataString());
        // Calling asks for the permission first, then dials.
        first.findViewById(R.id.ivCall).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(shops).getLastRequestedPermission().requestedPermissions[0]);
        // The first click must request only CALL_PHONE. The next started intent must exist and
        // must not be a call, since getAction on a null intent would throw.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(shops).getNextStartedActivity().getAction());
        // Once the application's shadow grants the permission, a second click must start
        // ACTION_CALL with a tel: URI.
        shadowOf(shops.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        first.findViewById(R.id.ivCall).performClick();
        Intent call = shadowOf(shops).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15035550101", call.getDataString());
        // A shop without a phone has no call action.
        assertFalse(rows.getAdapter().getView(1, null, rows).findViewById(R.id.ivCall).hasOnClickListeners());

        // A shop without a web address opens nothing.
        new AdapterShopReview(shops, R.layout.row_shop_review, new ArrayList<>(Arrays.asList(
                new ShopReviewPojo("Corner Garage", "1 Elm St", null, null, null, null)))).getView(0, null, rows).performClick();
        // This adapter is built directly from one ShopReviewPojo whose four trailing fields are
        // null, with the same row layout, so the case needs no search.
        assertNull(shadowOf(shops).getNextStartedActivity());

        // The same screen is searched again: an unknown place must give zero rows, and a postal
        // code alone must give one.
        searchShops(shops, "Atlantis", 0);
        assertEquals(1, searchShops(shops, "60601", 1).getCount());
    }

    @Test
    public void dealsShowVendorAndOfferAndOpenTheirLink() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.llCouponsDels).performClick();
        Activity deals = next(home);
        assertTrue(deals instanceof CouponAndDealActivity);
        ListView rows = deals.findViewById(R.id.categoryListView);
        // Row 1 of two deals uses the platform's two-line ids text1 and text2 for vendor and
        // offer.
        View oil = row(rows, 2, 1);
        assertEquals("Oil Express", ((TextView) oil.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("$10 off any oil change", ((TextView) oil.findViewById(android.R.id.text2)).getText().toString());
        // performItemClick runs the list's item click listener, which must open the coupon link.
        rows.performItemClick(oil, 1, 1);
        assertEquals("https://oil-express.example.com/coupon", shadowOf(deals).getNextStartedActivity().getDataString());
    }

    @Test
    public void entitiesRequireTheirFieldsAndCompareByValue() {
        try {
            // A builder missing required properties must throw an IllegalStateException that names
            // them, here id and name.
            Business.builder().phone("+1").build();
            fail("built a business without id and name");
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: id name", e.getMessage());
        }
        Location place = Location.builder().displayAddress(new ArrayList<>(Arrays.asList("1 Main St"))).build();
        Business one = Business.builder().id("a").name("A").location(place).build();
        Business same = Business.builder().id("a").name("A").location(Location.builder()
                .displayAddress(new ArrayList<>(Arrays.asList("1 Main St"))).build()).build();
        // Equal fields, including separately built but equal locations, must give equal businesses
        // with equal hash codes; leaving out the location makes them differ.
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        assertNotEquals(one, Business.builder().id("a").name("A").build());
    }
}
