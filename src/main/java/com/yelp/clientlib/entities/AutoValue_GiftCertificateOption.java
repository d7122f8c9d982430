/*
 * Holds an immutable gift-certificate option made of a display price string and a numeric price,
 * both nullable. A Builder sets them in any order, or copies them from an existing option, before
 * build. equals and hashCode compare both fields by value, and two nulls count as equal.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

 final class AutoValue_GiftCertificateOption extends GiftCertificateOption {

  private final String formattedPrice;
  private final Integer price;

  /**
   * No null checks are made here, so an option with both fields null is valid.
   */
  private AutoValue_GiftCertificateOption(
      @Nullable String formattedPrice,
      @Nullable Integer price) {
    this.formattedPrice = formattedPrice;
    this.price = price;
  }

  @Override
  @Nullable
  public String formattedPrice() {
    return formattedPrice;
  }

  @Override
  @Nullable
  public Integer price() {
    return price;
  }

  @Override
  public String toString() {
    return "GiftCertificateOption{"
         + "formattedPrice=" + formattedPrice + ", "
         + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftCertificateOption) {
      GiftCertificateOption that = (GiftCertificateOption) o;
      return ((this.formattedPrice == null) ? (that.formattedPrice() == null) : this.formattedPrice.equals(that.formattedPrice()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other fields' types. With both
    // fields null, the result is the int product 1000003 * 1000003 after overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= (this.formattedPrice == null) ? 0 : this.formattedPrice.hashCode();
    h *= 1000003;
    h ^= (this.price == null) ? 0 : this.price.hashCode();
    return h;
  }

  static final class Builder extends GiftCertificateOption.Builder {
    private String formattedPrice;
    private Integer price;
    Builder() {
    }
    /**
     * Copies both fields so a modified option can be built while source stays unchanged.
     */
    Builder(GiftCertificateOption source) {
      this.formattedPrice = source.formattedPrice();
      this.price = source.price();
    }
    @Override
    public GiftCertificateOption.Builder formattedPrice(@Nullable String formattedPrice) {
      this.formattedPrice = formattedPrice;
      return this;
    }
    @Override
    public GiftCertificateOption.Builder price(@Nullable Integer price) {
      this.price = price;
      return this;
    }
    /**
     * build never throws because neither field is required, and any unset field becomes null.
     */
    @Override
    public GiftCertificateOption build() {
      return new AutoValue_GiftCertificateOption(
          this.formattedPrice,
          this.price);
    }
  }

}
