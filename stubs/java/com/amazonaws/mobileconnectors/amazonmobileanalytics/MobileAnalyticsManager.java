package com.amazonaws.mobileconnectors.amazonmobileanalytics;

/** Stand-in for the AWS Mobile Analytics manager: events go to the log instead of a service. */
public class MobileAnalyticsManager {
    private static MobileAnalyticsManager instance;
    private final EventClient eventClient = new EventClient();

    public static synchronized MobileAnalyticsManager getOrCreateInstance() {
        if (instance == null) {
            instance = new MobileAnalyticsManager();
        }
        return instance;
    }

    public EventClient getEventClient() {
        return eventClient;
    }
}
