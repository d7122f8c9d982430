package com.yelp.clientlib.entities;

/** One option of a deal. The search client reads none of its values. */
public abstract class DealOption {
}
