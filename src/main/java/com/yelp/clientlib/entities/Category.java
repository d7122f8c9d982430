package com.yelp.clientlib.entities;

/** A category of a business. The search client reads none of its values. */
public abstract class Category {
}
