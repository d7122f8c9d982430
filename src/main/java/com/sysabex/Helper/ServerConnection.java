package com.sysabex.Helper;

import android.content.Context;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class ServerConnection {


    public static final String GET_VEHICLE = "https://one.nhtsa.gov/webapi/api/Recalls/vehicle/modelyear/2000/make/honda/model/civic?format=xml";


    /**
     * It send the get type request to server
     *
     * @param httpUrl             is url path
     * @param onRequestComplete , callBack is a object of {@link OnRequestComplete}
     */
    public static void SendHttpRequest(final Context context, final String httpUrl, final OnRequestComplete onRequestComplete) {

        if (Utils.isConnectingToInternet(context)) {

            Log.v("url", httpUrl);

            Ion.with(context).load(httpUrl).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // An exception thrown inside the callback is caught and printed here, not
                    // passed back to the caller.
                    try {
                        Log.v("Res", " Result : " + result);
                        onRequestComplete.onRequestComplete(e, result);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * It sends the request to server
     *
     * @param httpUrl             is url path
     * @param onRequestComplete , callBack is a object of {@link OnRequestComplete}
     */
    public static void SendHttpPostRequest(final Context context, final String httpUrl, final OnRequestComplete onRequestComplete) {

        if (Utils.isConnectingToInternet(context)) {

            Log.v("url", httpUrl);

            Ion.with(context).load(httpUrl).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    try {
                        Log.v("Res", " Result : " + result);
                        onRequestComplete.onRequestComplete(e, result);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }
    }
}
