package com.yelp.clientlib.entities;

/** The map position of a location. The search client reads none of its values. */
public abstract class Coordinate {
}
