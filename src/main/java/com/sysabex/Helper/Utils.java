package com.sysabex.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Text of the first element named tag under item, or "" when there is none.
     */
    public static String getValue(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        if (nodes.getLength() == 0) {
            return "";
        }
        return nodes.item(0).getTextContent();
    }

    /**
     * A banner ad view, already asked to load.
     */
    public static View getAdmobAds(Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isStringNull(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    /**
     * Rewrites date from the pattern from into the pattern to; text that does not parse comes back
     * unchanged.
     */
    public static String convertDateFormat(String date, String from, String to) {
        Date parsed = convertStringToDate(date, from);
        return parsed == null ? date : new SimpleDateFormat(to).format(parsed);
    }

    /**
     * The date that date gives in the pattern format, or null when it does not parse.
     */
    public static Date convertStringToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
