/*
 * Holds an immutable gift-certificate value whose id is required and whose other five properties
 * may be null. It has value-based equality and a mutable Builder that assembles it. Callers fill
 * the Builder through chained setters, starting empty or copied from an existing GiftCertificate,
 * then call build, which checks that id is set before calling the private constructor. equals and
 * hashCode take in all six properties, so instances holding the same values behave as the same map
 * key. The options list reference is stored as given, so later changes to that list show through
 * options(), equals and hashCode.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

import java.util.ArrayList;

 final class AutoValue_GiftCertificate extends GiftCertificate {

  private final String id;
  private final String currencyCode;
  private final String imageUrl;
  private final String unusedBalances;
  private final String url;
  private final ArrayList<GiftCertificateOption> options;

  private AutoValue_GiftCertificate(
      String id,
      @Nullable String currencyCode,
      @Nullable String imageUrl,
      @Nullable String unusedBalances,
      @Nullable String url,
      @Nullable ArrayList<GiftCertificateOption> options) {
    // This check backs the non-null contract of id(), which equals and hashCode rely on when they
    // call id methods without a null guard.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.currencyCode = currencyCode;
    this.imageUrl = imageUrl;
    this.unusedBalances = unusedBalances;
    this.url = url;
    this.options = options;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  @Nullable
  public String currencyCode() {
    return currencyCode;
  }

  @Override
  @Nullable
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @Nullable
  public String unusedBalances() {
    return unusedBalances;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  @Nullable
  public ArrayList<GiftCertificateOption> options() {
    return options;
  }

  @Override
  public String toString() {
    return "GiftCertificate{"
         + "id=" + id + ", "
         + "currencyCode=" + currencyCode + ", "
         + "imageUrl=" + imageUrl + ", "
         + "unusedBalances=" + unusedBalances + ", "
         + "url=" + url + ", "
         + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GiftCertificate is accepted, not only this class, and is compared through its accessors.
    // Each nullable field matches only when both sides are null or equals agrees.
    if (o instanceof GiftCertificate) {
      GiftCertificate that = (GiftCertificate) o;
      return (this.id.equals(that.id()))
           && ((this.currencyCode == null) ? (that.currencyCode() == null) : this.currencyCode.equals(that.currencyCode()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.unusedBalances == null) ? (that.unusedBalances() == null) : this.unusedBalances.equals(that.unusedBalances()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.options == null) ? (that.options() == null) : this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null adding 0, so
    // field order matters and swapping two values usually changes the result. Overflow wraps
    // silently under int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (this.currencyCode == null) ? 0 : this.currencyCode.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.unusedBalances == null) ? 0 : this.unusedBalances.hashCode();
    h *= 1000003;
    h ^= (this.url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (this.options == null) ? 0 : this.options.hashCode();
    return h;
  }

  static final class Builder extends GiftCertificate.Builder {
    private String id;
    private String currencyCode;
    private String imageUrl;
    private String unusedBalances;
    private String url;
    private ArrayList<GiftCertificateOption> options;
    Builder() {
    }
    /**
     * Copies every property from source, so a caller can override some fields and build a changed
     * instance while the original stays as it was. The options list is shared with source, not
     * duplicated.
     */
    Builder(GiftCertificate source) {
      this.id = source.id();
      this.currencyCode = source.currencyCode();
      this.imageUrl = source.imageUrl();
      this.unusedBalances = source.unusedBalances();
      this.url = source.url();
      this.options = source.options();
    }
    @Override
    public GiftCertificate.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public GiftCertificate.Builder currencyCode(@Nullable String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public GiftCertificate.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GiftCertificate.Builder unusedBalances(@Nullable String unusedBalances) {
      this.unusedBalances = unusedBalances;
      return this;
    }
    @Override
    public GiftCertificate.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public GiftCertificate.Builder options(@Nullable ArrayList<GiftCertificateOption> options) {
      this.options = options;
      return this;
    }
    @Override
    public GiftCertificate build() {
      // missing gathers the names of unset required properties, each with a leading space. Only id
      // is required, so an unset id gives "Missing required properties: id". Nullable properties
      // left unset are passed on as null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GiftCertificate(
          this.id,
          this.currencyCode,
          this.imageUrl,
          this.unusedBalances,
          this.url,
          this.options);
    }
  }

}
