/*
 * Builds the GET URL, signs the connection with the consumer and token given to the constructor,
 * reads the body as UTF-8, and parses the "businesses" array into Business objects. Non-200
 * answers, signing failures and malformed JSON all reach the caller as IOException. The connection
 * is disconnected in every case.
 */
package com.yelp.clientlib;

import com.yelp.clientlib.entities.Business;
import com.yelp.clientlib.entities.Location;
import com.yelp.clientlib.entities.SearchResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthException;

/**
 * Searches businesses: a GET of the search URL with term and location, signed with OAuth 1.0a,
 * whose JSON answer is read into a SearchResponse. It blocks, so call it off the main thread.
 */
public class SearchClient {

    private final String searchUrl;
    /**
     * Built once per client and reused for each search. Its token and secret are set before any
     * signing happens.
     */
    private final OAuthConsumer consumer;

    public SearchClient(String searchUrl, String consumerKey, String consumerSecret,
                        String token, String tokenSecret) {
        this.searchUrl = searchUrl;
        consumer = new DefaultOAuthConsumer(consumerKey, consumerSecret);
        consumer.setTokenWithSecret(token, tokenSecret);
    }

    public SearchResponse search(String term, String location) throws IOException {
        // URLEncoder uses form encoding, so "auto repair" becomes "auto+repair". searchUrl must
        // not carry a query string of its own, because "?" is appended to it.
        URL url = new URL(searchUrl + "?term=" + URLEncoder.encode(term, "UTF-8")
                + "&location=" + URLEncoder.encode(location, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Signing adds the Authorization header, so it must come before getResponseCode, which
            // sends the request.
            consumer.sign(connection);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Search failed with HTTP " + status);
            }
            // The whole body is read, and the stream closed, before parse runs.
            return parse(read(connection.getInputStream()));
        } catch (OAuthException | JSONException e) {
            // OAuth and JSON errors are wrapped, keeping their cause, so the method declares only
            // IOException.
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    static SearchResponse parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        ArrayList<Business> businesses = new ArrayList<>();
        // A missing "businesses" array yields an empty list rather than an error.
        JSONArray items = root.optJSONArray("businesses");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Location location = null;
            // location stays null when the item has no "location" object. A location without
            // display_address gets an empty address list.
            JSONObject place = item.optJSONObject("location");
            if (place != null) {
                ArrayList<String> displayAddress = new ArrayList<>();
                JSONArray lines = place.optJSONArray("display_address");
                for (int j = 0; lines != null && j < lines.length(); j++) {
                    displayAddress.add(lines.getString(j));
                }
                location = Location.builder().displayAddress(displayAddress).build();
            }
            businesses.add(Business.builder()
                    .id(item.getString("id"))
                    .name(item.getString("name"))
                    .phone(optString(item, "phone"))
                    .imageUrl(optString(item, "image_url"))
                    .ratingImgUrl(optString(item, "rating_img_url"))
                    .url(optString(item, "url"))
                    .location(location)
                    .build());
        }
        return SearchResponse.builder().businesses(businesses)
                .total(root.optInt("total", businesses.size())).build();
    }

    private static String optString(JSONObject object, String name) {
        // isNull is true for an absent key and for JSON null, so both give null rather than "null"
        // or "".
        return object.isNull(name) ? null : object.optString(name, null);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies the stream in 8192-byte chunks until read returns -1 at its end.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
