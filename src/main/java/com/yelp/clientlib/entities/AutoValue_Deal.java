/*
 * Holds a deal as an immutable value of twelve nullable properties, made only through the nested
 * Builder because the constructor is private. The builder gathers values through chained setters
 * and build() passes them to the constructor by position. equals compares the twelve properties
 * against any Deal through its accessors, and hashCode mixes the same fields in the same order, so
 * equal instances of this class hash alike. The options list is never copied, so the caller, the
 * builder and every deal built from it can share one list.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

import java.util.ArrayList;

 /**
  * Immutable holder for a deal. Every property may be null, and build() never rejects a missing
  * one.
  */
 final class AutoValue_Deal extends Deal {

  private final String additionalRestrictions;
  private final String currencyCode;
  private final String id;
  private final String imageUrl;
  private final String importantRestrictions;
  /**
   * A boxed Boolean has three states, true, false and unset null, and equals keeps all three
   * apart.
   */
  private final Boolean isPopular;
  private final ArrayList<DealOption> options;
  /**
   * Both times are boxed Longs that may be null, and nothing here checks how timeEnd relates to
   * timeStart.
   */
  private final Long timeEnd;
  private final Long timeStart;
  private final String title;
  private final String url;
  private final String whatYouGet;

  /**
   * The twelve parameters are positional and several share a type, so swapping two String
   * arguments at the call site in build() still compiles but stores values in the wrong fields.
   */
  private AutoValue_Deal(
      @Nullable String additionalRestrictions,
      @Nullable String currencyCode,
      @Nullable String id,
      @Nullable String imageUrl,
      @Nullable String importantRestrictions,
      @Nullable Boolean isPopular,
      @Nullable ArrayList<DealOption> options,
      @Nullable Long timeEnd,
      @Nullable Long timeStart,
      @Nullable String title,
      @Nullable String url,
      @Nullable String whatYouGet) {
    // Each field is assigned once without a null check and, being final, cannot be reassigned
    // after construction.
    this.additionalRestrictions = additionalRestrictions;
    this.currencyCode = currencyCode;
    this.id = id;
    this.imageUrl = imageUrl;
    this.importantRestrictions = importantRestrictions;
    this.isPopular = isPopular;
    // The list is stored as the same reference the caller passed. Later changes to that list show
    // up in options(), equals() and hashCode().
    this.options = options;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.title = title;
    this.url = url;
    this.whatYouGet = whatYouGet;
  }

  @Override
  @Nullable
  public String additionalRestrictions() {
    return additionalRestrictions;
  }

  @Override
  @Nullable
  public String currencyCode() {
    return currencyCode;
  }

  @Override
  @Nullable
  public String id() {
    return id;
  }

  @Override
  @Nullable
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @Nullable
  public String importantRestrictions() {
    return importantRestrictions;
  }

  @Override
  @Nullable
  public Boolean isPopular() {
    return isPopular;
  }

  @Override
  @Nullable
  public ArrayList<DealOption> options() {
    // Returns the stored list itself, so changing it changes this value's equality and hash.
    return options;
  }

  @Override
  @Nullable
  public Long timeEnd() {
    return timeEnd;
  }

  @Override
  @Nullable
  public Long timeStart() {
    return timeStart;
  }

  @Override
  @Nullable
  public String title() {
    return title;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  @Nullable
  public String whatYouGet() {
    return whatYouGet;
  }

  @Override
  public String toString() {
    // Null fields print as "null", so an unset property and the text "null" look the same here.
    return "Deal{"
         + "additionalRestrictions=" + additionalRestrictions + ", "
         + "currencyCode=" + currencyCode + ", "
         + "id=" + id + ", "
         + "imageUrl=" + imageUrl + ", "
         + "importantRestrictions=" + importantRestrictions + ", "
         + "isPopular=" + isPopular + ", "
         + "options=" + options + ", "
         + "timeEnd=" + timeEnd + ", "
         + "timeStart=" + timeStart + ", "
         + "title=" + title + ", "
         + "url=" + url + ", "
         + "whatYouGet=" + whatYouGet
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // An identity match returns at once and skips all twelve field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any Deal, not only this class, and reads the other side through its accessors. Null
    // matches only null, so an unset isPopular is not equal to false.
    if (o instanceof Deal) {
      Deal that = (Deal) o;
      // The && chain stops at the first field that differs, in declaration order. Options lists
      // are compared element by element in order, so two deals whose lists hold the same options
      // in a different order are not equal.
      return ((this.additionalRestrictions == null) ? (that.additionalRestrictions() == null) : this.additionalRestrictions.equals(that.additionalRestrictions()))
           && ((this.currencyCode == null) ? (that.currencyCode() == null) : this.currencyCode.equals(that.currencyCode()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.importantRestrictions == null) ? (that.importantRestrictions() == null) : this.importantRestrictions.equals(that.importantRestrictions()))
           && ((this.isPopular == null) ? (that.isPopular() == null) : this.isPopular.equals(that.isPopular()))
           && ((this.options == null) ? (that.options() == null) : this.options.equals(that.options()))
           && ((this.timeEnd == null) ? (that.timeEnd() == null) : this.timeEnd.equals(that.timeEnd()))
           && ((this.timeStart == null) ? (that.timeStart() == null) : this.timeStart.equals(that.timeStart()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.whatYouGet == null) ? (that.whatYouGet() == null) : this.whatYouGet.equals(that.whatYouGet()));
    }
    // Anything that is not a Deal lands here, including null, because instanceof is false for
    // null.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null adding 0. The
    // field order matters and must stay in step with equals. Int overflow wraps silently: starting
    // from 1 with additionalRestrictions null, h is 1000003 after the first step and -721379959
    // after the second multiply.
    int h = 1;
    h *= 1000003;
    h ^= (this.additionalRestrictions == null) ? 0 : this.additionalRestrictions.hashCode();
    h *= 1000003;
    h ^= (this.currencyCode == null) ? 0 : this.currencyCode.hashCode();
    h *= 1000003;
    h ^= (this.id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.importantRestrictions == null) ? 0 : this.importantRestrictions.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so both differ from the 0 used for
    // an unset value.
    h ^= (this.isPopular == null) ? 0 : this.isPopular.hashCode();
    h *= 1000003;
    // The list hash walks every element on each call, so a long options list makes every hashCode
    // call slower.
    h ^= (this.options == null) ? 0 : this.options.hashCode();
    h *= 1000003;
    // Long.hashCode XORs the high and low 32 bits, so a timeEnd of 5 contributes 5 and a negative
    // value sets the high bits.
    h ^= (this.timeEnd == null) ? 0 : this.timeEnd.hashCode();
    h *= 1000003;
    h ^= (this.timeStart == null) ? 0 : this.timeStart.hashCode();
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (this.whatYouGet == null) ? 0 : this.whatYouGet.hashCode();
    // Nothing is cached, so every call repeats all twelve steps against the current fields and
    // list contents.
    return h;
  }

  /**
   * Mutable staging area whose twelve fields start as null. build() reads them without resetting
   * them, so one builder can produce several deals, and later setter calls leave deals already
   * built unchanged except through a shared options list.
   */
  static final class Builder extends Deal.Builder {
    private String additionalRestrictions;
    private String currencyCode;
    private String id;
    private String imageUrl;
    private String importantRestrictions;
    private Boolean isPopular;
    private ArrayList<DealOption> options;
    private Long timeEnd;
    private Long timeStart;
    private String title;
    private String url;
    private String whatYouGet;
    /**
     * Leaves every property null, which build() accepts.
     */
    Builder() {
    }
    /**
     * Copies every property from source. The options list is shared with source, not duplicated.
     */
    Builder(Deal source) {
      // Reads through accessors, so any Deal implementation can seed the builder. A null source
      // throws NullPointerException here.
      this.additionalRestrictions = source.additionalRestrictions();
      this.currencyCode = source.currencyCode();
      this.id = source.id();
      this.imageUrl = source.imageUrl();
      this.importantRestrictions = source.importantRestrictions();
      this.isPopular = source.isPopular();
      this.options = source.options();
      this.timeEnd = source.timeEnd();
      this.timeStart = source.timeStart();
      this.title = source.title();
      this.url = source.url();
      this.whatYouGet = source.whatYouGet();
    }
    /**
     * Each setter has the same shape: it stores the argument, with null clearing the property, and
     * returns this for chaining under the abstract Deal.Builder type.
     */
    @Override
    public Deal.Builder additionalRestrictions(@Nullable String additionalRestrictions) {
      this.additionalRestrictions = additionalRestrictions;
      return this;
    }
    @Override
    public Deal.Builder currencyCode(@Nullable String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public Deal.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public Deal.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Deal.Builder importantRestrictions(@Nullable String importantRestrictions) {
      this.importantRestrictions = importantRestrictions;
      return this;
    }
    @Override
    public Deal.Builder isPopular(@Nullable Boolean isPopular) {
      this.isPopular = isPopular;
      return this;
    }
    @Override
    public Deal.Builder options(@Nullable ArrayList<DealOption> options) {
      this.options = options;
      return this;
    }
    @Override
    public Deal.Builder timeEnd(@Nullable Long timeEnd) {
      this.timeEnd = timeEnd;
      return this;
    }
    @Override
    public Deal.Builder timeStart(@Nullable Long timeStart) {
      this.timeStart = timeStart;
      return this;
    }
    @Override
    public Deal.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Deal.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public Deal.Builder whatYouGet(@Nullable String whatYouGet) {
      this.whatYouGet = whatYouGet;
      return this;
    }
    /**
     * The arguments below must stay in the constructor's parameter order, since the compiler
     * cannot catch swapped values of the same type.
     */
    @Override
    public Deal build() {
      // No property is required, so this always returns a new instance, even from an empty
      // builder.
      return new AutoValue_Deal(
          this.additionalRestrictions,
          this.currencyCode,
          this.id,
          this.imageUrl,
          this.importantRestrictions,
          this.isPopular,
          this.options,
          this.timeEnd,
          this.timeStart,
          this.title,
          this.url,
          this.whatYouGet);
    }
  }

}
