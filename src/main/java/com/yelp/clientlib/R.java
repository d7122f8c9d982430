package com.yelp.clientlib;

public final class R {

}
