package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

/** One price option of a gift certificate. Values are built with {@link #builder()}. */
public abstract class GiftCertificateOption {
    @Nullable
    public abstract String formattedPrice();

    @Nullable
    public abstract Integer price();

    public static Builder builder() {
        return new AutoValue_GiftCertificateOption.Builder();
    }

    public abstract static class Builder {
        public abstract Builder formattedPrice(@Nullable String formattedPrice);

        public abstract Builder price(@Nullable Integer price);

        public abstract GiftCertificateOption build();
    }
}
