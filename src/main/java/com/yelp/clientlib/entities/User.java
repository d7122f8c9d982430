/*
 * Holds the author of a review as a value object built through the Builder from builder(), which
 * the generated AutoValue_User implements; only id is required.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

/** The author of a review. Values are built with {@link #builder()}. */
public abstract class User {
    public abstract String id();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract String name();

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    public abstract static class Builder {
        /**
         * build() throws if this was never called.
         */
        public abstract Builder id(String id);

        public abstract Builder imageUrl(@Nullable String imageUrl);

        public abstract Builder name(@Nullable String name);

        public abstract User build();
    }
}
