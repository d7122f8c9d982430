package com.yelp.clientlib.entities;

/** The map region that a search covered. The search client reads none of its values. */
public abstract class Region {
}
