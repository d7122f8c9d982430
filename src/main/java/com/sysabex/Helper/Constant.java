package com.sysabex.Helper;

/**
 * Yelp API credentials, kept as compile-time string constants.
 */
public class Constant {


    public static final String YelpConsumerKey = "YOUR_YELP_CONSUMER_KEY";

    public static final String YelpConsumerSecret = "YOUR_YELP_CONSUMER_SECRET";

    public static final String YelpToken = "YOUR_YELP_TOKEN";

    public static final String YelpTokenSecret = "YOUR_YELP_TOKEN_SECRET";
}
