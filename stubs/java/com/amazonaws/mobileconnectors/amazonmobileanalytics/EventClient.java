package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.util.Log;

/** Stand-in for the AWS Mobile Analytics event client: recording an event writes it to the log. */
public class EventClient {
    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public void recordEvent(AnalyticsEvent event) {
        Log.i("Analytics", event.getEventType());
    }
}
