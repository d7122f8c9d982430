package com.amazonaws.mobileconnectors.amazonmobileanalytics;

/** Stand-in for the AWS Mobile Analytics event: a named event. */
public class AnalyticsEvent {
    private final String eventType;

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
