/*
 * Holds a review whose id is required and whose other seven properties may be null, in an object
 * with final fields. Values are gathered by the Builder's chained setters, or copied from an
 * existing Review. build checks that id was set before passing everything to the private
 * constructor, which rejects a null id once more. Because id is then never null in a built Review,
 * equals and hashCode use it directly, and they guard each optional property against null.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

final class AutoValue_Review extends Review {

  private final String id;
  private final String excerpt;
  private final Double rating;
  private final String ratingImageUrl;
  private final String ratingImageLargeUrl;
  private final String ratingImageSmallUrl;
  /**
   * Boxed, so an absent creation time stays null rather than 0; equals compares it by value.
   */
  private final Long timeCreated;
  private final User user;

  private AutoValue_Review(
      String id,
      @Nullable String excerpt,
      @Nullable Double rating,
      @Nullable String ratingImageUrl,
      @Nullable String ratingImageLargeUrl,
      @Nullable String ratingImageSmallUrl,
      @Nullable Long timeCreated,
      @Nullable User user) {
    // Guarantees the non-null id that id(), equals and hashCode rely on without a check. build
    // reports the same case earlier, as an IllegalStateException.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.excerpt = excerpt;
    this.rating = rating;
    this.ratingImageUrl = ratingImageUrl;
    this.ratingImageLargeUrl = ratingImageLargeUrl;
    this.ratingImageSmallUrl = ratingImageSmallUrl;
    this.timeCreated = timeCreated;
    this.user = user;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String excerpt() {
    return excerpt;
  }

  @Nullable
  @Override
  public Double rating() {
    return rating;
  }

  @Nullable
  @Override
  public String ratingImageUrl() {
    return ratingImageUrl;
  }

  @Nullable
  @Override
  public String ratingImageLargeUrl() {
    return ratingImageLargeUrl;
  }

  @Nullable
  @Override
  public String ratingImageSmallUrl() {
    return ratingImageSmallUrl;
  }

  @Nullable
  @Override
  public Long timeCreated() {
    return timeCreated;
  }

  @Nullable
  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "Review{"
        + "id=" + id + ", "
        + "excerpt=" + excerpt + ", "
        + "rating=" + rating + ", "
        + "ratingImageUrl=" + ratingImageUrl + ", "
        + "ratingImageLargeUrl=" + ratingImageLargeUrl + ", "
        + "ratingImageSmallUrl=" + ratingImageSmallUrl + ", "
        + "timeCreated=" + timeCreated + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Review with the same id and the same optional values, read through the other
    // object's accessors. If that.id() returns null, String.equals simply yields false rather than
    // throwing.
    if (o instanceof Review) {
      Review that = (Review) o;
      return (this.id.equals(that.id()))
           && ((this.excerpt == null) ? (that.excerpt() == null) : this.excerpt.equals(that.excerpt()))
           && ((this.rating == null) ? (that.rating() == null) : this.rating.equals(that.rating()))
           && ((this.ratingImageUrl == null) ? (that.ratingImageUrl() == null) : this.ratingImageUrl.equals(that.ratingImageUrl()))
           && ((this.ratingImageLargeUrl == null) ? (that.ratingImageLargeUrl() == null) : this.ratingImageLargeUrl.equals(that.ratingImageLargeUrl()))
           && ((this.ratingImageSmallUrl == null) ? (that.ratingImageSmallUrl() == null) : this.ratingImageSmallUrl.equals(that.ratingImageSmallUrl()))
           && ((this.timeCreated == null) ? (that.timeCreated() == null) : this.timeCreated.equals(that.timeCreated()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the eight properties, multiplies by 1000003 and XORs in the
    // property's hash. id is always hashed and each null optional counts as 0. Example with only
    // id set: h goes from 1 to 1000003, then to 1000003 XOR id.hashCode(). Seven more multiply
    // steps follow, each with XOR 0 and wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (excerpt == null) ? 0 : this.excerpt.hashCode();
    h *= 1000003;
    h ^= (rating == null) ? 0 : this.rating.hashCode();
    h *= 1000003;
    h ^= (ratingImageUrl == null) ? 0 : this.ratingImageUrl.hashCode();
    h *= 1000003;
    h ^= (ratingImageLargeUrl == null) ? 0 : this.ratingImageLargeUrl.hashCode();
    h *= 1000003;
    h ^= (ratingImageSmallUrl == null) ? 0 : this.ratingImageSmallUrl.hashCode();
    h *= 1000003;
    h ^= (timeCreated == null) ? 0 : this.timeCreated.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    return h;
  }

  /**
   * Unlike a built Review, the builder lets id stay null until build is called.
   */
  static final class Builder extends Review.Builder {
    private String id;
    private String excerpt;
    private Double rating;
    private String ratingImageUrl;
    private String ratingImageLargeUrl;
    private String ratingImageSmallUrl;
    private Long timeCreated;
    private User user;
    Builder() {
    }
    /**
     * Copies the source's values so that a new Review can differ in a few properties. Since a
     * built Review always has an id, a builder started this way passes the id check in build.
     */
    Builder(Review source) {
      this.id = source.id();
      this.excerpt = source.excerpt();
      this.rating = source.rating();
      this.ratingImageUrl = source.ratingImageUrl();
      this.ratingImageLargeUrl = source.ratingImageLargeUrl();
      this.ratingImageSmallUrl = source.ratingImageSmallUrl();
      this.timeCreated = source.timeCreated();
      this.user = source.user();
    }
    /**
     * Accepts null; a missing id is reported only when build runs.
     */
    @Override
    public Review.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Review.Builder excerpt(@Nullable String excerpt) {
      this.excerpt = excerpt;
      return this;
    }
    @Override
    public Review.Builder rating(@Nullable Double rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public Review.Builder ratingImageUrl(@Nullable String ratingImageUrl) {
      this.ratingImageUrl = ratingImageUrl;
      return this;
    }
    @Override
    public Review.Builder ratingImageLargeUrl(@Nullable String ratingImageLargeUrl) {
      this.ratingImageLargeUrl = ratingImageLargeUrl;
      return this;
    }
    @Override
    public Review.Builder ratingImageSmallUrl(@Nullable String ratingImageSmallUrl) {
      this.ratingImageSmallUrl = ratingImageSmallUrl;
      return this;
    }
    @Override
    public Review.Builder timeCreated(@Nullable Long timeCreated) {
      this.timeCreated = timeCreated;
      return this;
    }
    @Override
    public Review.Builder user(@Nullable User user) {
      this.user = user;
      return this;
    }
    @Override
    public Review build() {
      // Gathers the names of unset required properties into one message. With id unset, build
      // throws IllegalStateException with the text Missing required properties: id.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Review(
          this.id,
          this.excerpt,
          this.rating,
          this.ratingImageUrl,
          this.ratingImageLargeUrl,
          this.ratingImageSmallUrl,
          this.timeCreated,
          this.user);
    }
  }

}
