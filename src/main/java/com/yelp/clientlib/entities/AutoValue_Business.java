/*
 * Holds one business record as a value object whose 26 properties are set once in the constructor
 * and read back through accessors. Instances come only through the nested Builder. Callers chain
 * setters on it, either starting empty or from an existing Business copied property by property,
 * then call build. build checks that id and name are present before it calls the private
 * constructor. equals, hashCode and toString all walk the same properties in the same order. List
 * properties are stored as the references passed in, so later changes to such a list show through
 * this object.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

import java.util.ArrayList;

/**
 * The class is package-private and final, so code outside the package sees only the Business type;
 * equality still works across any Business, because equals reads the other object through its
 * accessors.
 */
final class AutoValue_Business extends Business {
  /**
   * id and name are the only fields guaranteed non-null; the constructor enforces this, and equals
   * and hashCode dereference them without checks because of it.
   */
  private final String id;
  private final String name;
  /**
   * Each list field keeps the exact ArrayList the builder held, with no copy, so the object is
   * only as unchanging as the lists it points to.
   */
  private final ArrayList<Category> categories;
  private final String displayPhone;
  private final Double distance;
  private final String eat24Url;
  private final String imageUrl;
  private final Boolean isClaimed;
  private final Boolean isClosed;
  private final String menuProvider;
  private final Long menuDateUpdated;
  private final String mobileUrl;
  private final String phone;
  private final String reservationUrl;
  private final Integer reviewCount;
  private final String snippetImageUrl;
  private final String snippetText;
  private final String url;
  private final ArrayList<Deal> deals;
  private final ArrayList<GiftCertificate> giftCertificates;
  private final Location location;
  private final Double rating;
  private final String ratingImgUrl;
  private final String ratingImgUrlLarge;
  private final String ratingImgUrlSmall;
  private final ArrayList<Review> reviews;

  /**
   * Private, so in the shown code only Builder.build reaches it, and build has already rejected a
   * missing id or name; parameter order must stay in step with the argument list in build.
   */
  private AutoValue_Business(
      String id,
      String name,
      @Nullable ArrayList<Category> categories,
      @Nullable String displayPhone,
      @Nullable Double distance,
      @Nullable String eat24Url,
      @Nullable String imageUrl,
      @Nullable Boolean isClaimed,
      @Nullable Boolean isClosed,
      @Nullable String menuProvider,
      @Nullable Long menuDateUpdated,
      @Nullable String mobileUrl,
      @Nullable String phone,
      @Nullable String reservationUrl,
      @Nullable Integer reviewCount,
      @Nullable String snippetImageUrl,
      @Nullable String snippetText,
      @Nullable String url,
      @Nullable ArrayList<Deal> deals,
      @Nullable ArrayList<GiftCertificate> giftCertificates,
      @Nullable Location location,
      @Nullable Double rating,
      @Nullable String ratingImgUrl,
      @Nullable String ratingImgUrlLarge,
      @Nullable String ratingImgUrlSmall,
      @Nullable ArrayList<Review> reviews) {
    // Reached through build this check never fires, since build throws IllegalStateException
    // first; it guards the invariant that id is never null for any instance.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The remaining properties are optional and stored as given, null included; no defaults are
    // filled in.
    this.categories = categories;
    this.displayPhone = displayPhone;
    this.distance = distance;
    this.eat24Url = eat24Url;
    this.imageUrl = imageUrl;
    this.isClaimed = isClaimed;
    this.isClosed = isClosed;
    this.menuProvider = menuProvider;
    this.menuDateUpdated = menuDateUpdated;
    this.mobileUrl = mobileUrl;
    this.phone = phone;
    this.reservationUrl = reservationUrl;
    this.reviewCount = reviewCount;
    this.snippetImageUrl = snippetImageUrl;
    this.snippetText = snippetText;
    this.url = url;
    this.deals = deals;
    this.giftCertificates = giftCertificates;
    this.location = location;
    this.rating = rating;
    this.ratingImgUrl = ratingImgUrl;
    this.ratingImgUrlLarge = ratingImgUrlLarge;
    this.ratingImgUrlSmall = ratingImgUrlSmall;
    this.reviews = reviews;
  }

  /**
   * Returns the stored value; never null for a built instance.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  /**
   * Returns the same ArrayList held in the field, so a caller who adds to it changes this object's
   * equals, hashCode and toString results.
   */
  @Nullable
  @Override
  public ArrayList<Category> categories() {
    return categories;
  }

  @Nullable
  @Override
  public String displayPhone() {
    return displayPhone;
  }

  @Nullable
  @Override
  public Double distance() {
    return distance;
  }

  @Nullable
  @Override
  public String eat24Url() {
    return eat24Url;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public Boolean isClaimed() {
    return isClaimed;
  }

  @Nullable
  @Override
  public Boolean isClosed() {
    return isClosed;
  }

  @Nullable
  @Override
  public String menuProvider() {
    return menuProvider;
  }

  @Nullable
  @Override
  public Long menuDateUpdated() {
    return menuDateUpdated;
  }

  @Nullable
  @Override
  public String mobileUrl() {
    return mobileUrl;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public String reservationUrl() {
    return reservationUrl;
  }

  @Nullable
  @Override
  public Integer reviewCount() {
    return reviewCount;
  }

  @Nullable
  @Override
  public String snippetImageUrl() {
    return snippetImageUrl;
  }

  @Nullable
  @Override
  public String snippetText() {
    return snippetText;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  /**
   * Like categories, hands out the stored list itself rather than a copy.
   */
  @Nullable
  @Override
  public ArrayList<Deal> deals() {
    return deals;
  }

  @Nullable
  @Override
  public ArrayList<GiftCertificate> giftCertificates() {
    return giftCertificates;
  }

  /**
   * Location is returned as stored; whether it can be changed depends on the Location type.
   */
  @Nullable
  @Override
  public Location location() {
    return location;
  }

  @Nullable
  @Override
  public Double rating() {
    return rating;
  }

  @Nullable
  @Override
  public String ratingImgUrl() {
    return ratingImgUrl;
  }

  @Nullable
  @Override
  public String ratingImgUrlLarge() {
    return ratingImgUrlLarge;
  }

  @Nullable
  @Override
  public String ratingImgUrlSmall() {
    return ratingImgUrlSmall;
  }

  @Nullable
  @Override
  public ArrayList<Review> reviews() {
    return reviews;
  }

  /**
   * Lists every property in constructor order, with null shown as the text null and lists shown
   * through their own toString; for id "a", name "b" and nothing else set it starts
   * "Business{id=a, name=b, categories=null, " and ends "reviews=null}".
   */
  @Override
  public String toString() {
    return "Business{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "categories=" + categories + ", "
        + "displayPhone=" + displayPhone + ", "
        + "distance=" + distance + ", "
        + "eat24Url=" + eat24Url + ", "
        + "imageUrl=" + imageUrl + ", "
        + "isClaimed=" + isClaimed + ", "
        + "isClosed=" + isClosed + ", "
        + "menuProvider=" + menuProvider + ", "
        + "menuDateUpdated=" + menuDateUpdated + ", "
        + "mobileUrl=" + mobileUrl + ", "
        + "phone=" + phone + ", "
        + "reservationUrl=" + reservationUrl + ", "
        + "reviewCount=" + reviewCount + ", "
        + "snippetImageUrl=" + snippetImageUrl + ", "
        + "snippetText=" + snippetText + ", "
        + "url=" + url + ", "
        + "deals=" + deals + ", "
        + "giftCertificates=" + giftCertificates + ", "
        + "location=" + location + ", "
        + "rating=" + rating + ", "
        + "ratingImgUrl=" + ratingImgUrl + ", "
        + "ratingImgUrlLarge=" + ratingImgUrlLarge + ", "
        + "ratingImgUrlSmall=" + ratingImgUrlSmall + ", "
        + "reviews=" + reviews
        + "}";
  }

  /**
   * Accepts any Business, not only this class, comparing each property through the other object's
   * accessors; a nullable property matches only when both sides are null or both are equal by
   * their own equals.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut so comparing an object with itself skips all 26 property checks.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof Business) {
      Business that = (Business) o;
      // Double properties compare with Double.equals, so two NaN distances count as equal while
      // 0.0 and -0.0 do not; lists compare element by element in order.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.categories == null ? that.categories() == null : this.categories.equals(that.categories()))
           && (this.displayPhone == null ? that.displayPhone() == null : this.displayPhone.equals(that.displayPhone()))
           && (this.distance == null ? that.distance() == null : this.distance.equals(that.distance()))
           && (this.eat24Url == null ? that.eat24Url() == null : this.eat24Url.equals(that.eat24Url()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.isClaimed == null ? that.isClaimed() == null : this.isClaimed.equals(that.isClaimed()))
           && (this.isClosed == null ? that.isClosed() == null : this.isClosed.equals(that.isClosed()))
           && (this.menuProvider == null ? that.menuProvider() == null : this.menuProvider.equals(that.menuProvider()))
           && (this.menuDateUpdated == null ? that.menuDateUpdated() == null : this.menuDateUpdated.equals(that.menuDateUpdated()))
           && (this.mobileUrl == null ? that.mobileUrl() == null : this.mobileUrl.equals(that.mobileUrl()))
           && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
           && (this.reservationUrl == null ? that.reservationUrl() == null : this.reservationUrl.equals(that.reservationUrl()))
           && (this.reviewCount == null ? that.reviewCount() == null : this.reviewCount.equals(that.reviewCount()))
           && (this.snippetImageUrl == null ? that.snippetImageUrl() == null : this.snippetImageUrl.equals(that.snippetImageUrl()))
           && (this.snippetText == null ? that.snippetText() == null : this.snippetText.equals(that.snippetText()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.deals == null ? that.deals() == null : this.deals.equals(that.deals()))
           && (this.giftCertificates == null ? that.giftCertificates() == null : this.giftCertificates.equals(that.giftCertificates()))
           && (this.location == null ? that.location() == null : this.location.equals(that.location()))
           && (this.rating == null ? that.rating() == null : this.rating.equals(that.rating()))
           && (this.ratingImgUrl == null ? that.ratingImgUrl() == null : this.ratingImgUrl.equals(that.ratingImgUrl()))
           && (this.ratingImgUrlLarge == null ? that.ratingImgUrlLarge() == null : this.ratingImgUrlLarge.equals(that.ratingImgUrlLarge()))
           && (this.ratingImgUrlSmall == null ? that.ratingImgUrlSmall() == null : this.ratingImgUrlSmall.equals(that.ratingImgUrlSmall()))
           && (this.reviews == null ? that.reviews() == null : this.reviews.equals(that.reviews()));
    }
    // Any object that is not a Business, including null, is unequal.
    return false;
  }

  /**
   * Combines property hashes in the same order equals checks them, so equal values give equal
   * hashes; reordering these steps changes every hash value.
   */
  @Override
  public int hashCode() {
    // Starts from 1, then for each property multiplies by 1000003 and XORs in that property's
    // hash; for example with an id hash of 5 the first two steps give 1000003, then 1000003 XOR 5
    // = 1000006.
    int h = 1;
    h *= 1000003;
    // No null check here, relying on the constructor's guarantee that id and name are present.
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // A null property contributes 0, while an empty ArrayList contributes 1, so a missing list and
    // an empty list usually hash differently, matching equals which also tells them apart.
    h ^= (categories == null) ? 0 : this.categories.hashCode();
    h *= 1000003;
    h ^= (displayPhone == null) ? 0 : this.displayPhone.hashCode();
    h *= 1000003;
    h ^= (distance == null) ? 0 : this.distance.hashCode();
    h *= 1000003;
    h ^= (eat24Url == null) ? 0 : this.eat24Url.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (isClaimed == null) ? 0 : this.isClaimed.hashCode();
    h *= 1000003;
    h ^= (isClosed == null) ? 0 : this.isClosed.hashCode();
    h *= 1000003;
    h ^= (menuProvider == null) ? 0 : this.menuProvider.hashCode();
    h *= 1000003;
    h ^= (menuDateUpdated == null) ? 0 : this.menuDateUpdated.hashCode();
    h *= 1000003;
    h ^= (mobileUrl == null) ? 0 : this.mobileUrl.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (reservationUrl == null) ? 0 : this.reservationUrl.hashCode();
    h *= 1000003;
    h ^= (reviewCount == null) ? 0 : this.reviewCount.hashCode();
    h *= 1000003;
    h ^= (snippetImageUrl == null) ? 0 : this.snippetImageUrl.hashCode();
    h *= 1000003;
    h ^= (snippetText == null) ? 0 : this.snippetText.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (deals == null) ? 0 : this.deals.hashCode();
    h *= 1000003;
    h ^= (giftCertificates == null) ? 0 : this.giftCertificates.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (rating == null) ? 0 : this.rating.hashCode();
    h *= 1000003;
    h ^= (ratingImgUrl == null) ? 0 : this.ratingImgUrl.hashCode();
    h *= 1000003;
    h ^= (ratingImgUrlLarge == null) ? 0 : this.ratingImgUrlLarge.hashCode();
    h *= 1000003;
    h ^= (ratingImgUrlSmall == null) ? 0 : this.ratingImgUrlSmall.hashCode();
    h *= 1000003;
    h ^= (reviews == null) ? 0 : this.reviews.hashCode();
    // int overflow from the repeated multiplications wraps silently, which is harmless for a hash.
    return h;
  }

  /**
   * Mutable collector for the same 26 properties, all null until set; build does not reset them,
   * so one builder can produce several instances that share the same list references.
   */
  static final class Builder extends Business.Builder {
    private String id;
    private String name;
    private ArrayList<Category> categories;
    private String displayPhone;
    private Double distance;
    private String eat24Url;
    private String imageUrl;
    private Boolean isClaimed;
    private Boolean isClosed;
    private String menuProvider;
    private Long menuDateUpdated;
    private String mobileUrl;
    private String phone;
    private String reservationUrl;
    private Integer reviewCount;
    private String snippetImageUrl;
    private String snippetText;
    private String url;
    private ArrayList<Deal> deals;
    private ArrayList<GiftCertificate> giftCertificates;
    private Location location;
    private Double rating;
    private String ratingImgUrl;
    private String ratingImgUrlLarge;
    private String ratingImgUrlSmall;
    private ArrayList<Review> reviews;
    /**
     * Starts with every property null; id and name must be set before build or it throws.
     */
    Builder() {
    }
    /**
     * Seeds every property from an existing Business by calling each accessor, so the new builder
     * shares that object's lists; a null source fails at the first accessor call with
     * NullPointerException.
     */
    Builder(Business source) {
      this.id = source.id();
      this.name = source.name();
      this.categories = source.categories();
      this.displayPhone = source.displayPhone();
      this.distance = source.distance();
      this.eat24Url = source.eat24Url();
      this.imageUrl = source.imageUrl();
      this.isClaimed = source.isClaimed();
      this.isClosed = source.isClosed();
      this.menuProvider = source.menuProvider();
      this.menuDateUpdated = source.menuDateUpdated();
      this.mobileUrl = source.mobileUrl();
      this.phone = source.phone();
      this.reservationUrl = source.reservationUrl();
      this.reviewCount = source.reviewCount();
      this.snippetImageUrl = source.snippetImageUrl();
      this.snippetText = source.snippetText();
      this.url = source.url();
      this.deals = source.deals();
      this.giftCertificates = source.giftCertificates();
      this.location = source.location();
      this.rating = source.rating();
      this.ratingImgUrl = source.ratingImgUrl();
      this.ratingImgUrlLarge = source.ratingImgUrlLarge();
      this.ratingImgUrlSmall = source.ratingImgUrlSmall();
      this.reviews = source.reviews();
    }
    /**
     * Accepts null without complaint; a missing id is reported only when build runs. Each setter
     * returns this so calls can be chained.
     */
    @Override
    public Business.Builder id(String id) {
      this.id = id;
      return this;
    }
    /**
     * Same deferred check as id: null is stored and rejected later by build.
     */
    @Override
    public Business.Builder name(String name) {
      this.name = name;
      return this;
    }
    /**
     * Optional setters simply overwrite the current value, so passing null clears a property
     * copied from a source Business.
     */
    @Override
    public Business.Builder categories(@Nullable ArrayList<Category> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public Business.Builder displayPhone(@Nullable String displayPhone) {
      this.displayPhone = displayPhone;
      return this;
    }
    @Override
    public Business.Builder distance(@Nullable Double distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public Business.Builder eat24Url(@Nullable String eat24Url) {
      this.eat24Url = eat24Url;
      return this;
    }
    @Override
    public Business.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Business.Builder isClaimed(@Nullable Boolean isClaimed) {
      this.isClaimed = isClaimed;
      return this;
    }
    @Override
    public Business.Builder isClosed(@Nullable Boolean isClosed) {
      this.isClosed = isClosed;
      return this;
    }
    @Override
    public Business.Builder menuProvider(@Nullable String menuProvider) {
      this.menuProvider = menuProvider;
      return this;
    }
    @Override
    public Business.Builder menuDateUpdated(@Nullable Long menuDateUpdated) {
      this.menuDateUpdated = menuDateUpdated;
      return this;
    }
    @Override
    public Business.Builder mobileUrl(@Nullable String mobileUrl) {
      this.mobileUrl = mobileUrl;
      return this;
    }
    @Override
    public Business.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Business.Builder reservationUrl(@Nullable String reservationUrl) {
      this.reservationUrl = reservationUrl;
      return this;
    }
    @Override
    public Business.Builder reviewCount(@Nullable Integer reviewCount) {
      this.reviewCount = reviewCount;
      return this;
    }
    @Override
    public Business.Builder snippetImageUrl(@Nullable String snippetImageUrl) {
      this.snippetImageUrl = snippetImageUrl;
      return this;
    }
    @Override
    public Business.Builder snippetText(@Nullable String snippetText) {
      this.snippetText = snippetText;
      return this;
    }
    @Override
    public Business.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    /**
     * Stores the list reference itself; changes the caller makes to it after build also change the
     * built object's deals.
     */
    @Override
    public Business.Builder deals(@Nullable ArrayList<Deal> deals) {
      this.deals = deals;
      return this;
    }
    @Override
    public Business.Builder giftCertificates(@Nullable ArrayList<GiftCertificate> giftCertificates) {
      this.giftCertificates = giftCertificates;
      return this;
    }
    @Override
    public Business.Builder location(@Nullable Location location) {
      this.location = location;
      return this;
    }
    @Override
    public Business.Builder rating(@Nullable Double rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public Business.Builder ratingImgUrl(@Nullable String ratingImgUrl) {
      this.ratingImgUrl = ratingImgUrl;
      return this;
    }
    @Override
    public Business.Builder ratingImgUrlLarge(@Nullable String ratingImgUrlLarge) {
      this.ratingImgUrlLarge = ratingImgUrlLarge;
      return this;
    }
    @Override
    public Business.Builder ratingImgUrlSmall(@Nullable String ratingImgUrlSmall) {
      this.ratingImgUrlSmall = ratingImgUrlSmall;
      return this;
    }
    @Override
    public Business.Builder reviews(@Nullable ArrayList<Review> reviews) {
      this.reviews = reviews;
      return this;
    }
    /**
     * Checks both required properties before throwing, so one error names everything missing: with
     * neither set the message is "Missing required properties: id name", with only name set it is
     * "Missing required properties: id".
     */
    @Override
    public Business build() {
      // Each missing name is appended with a leading space, which is why the message prefix ends
      // in a colon with no trailing space.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      // An empty accumulator means both required properties are present and construction can go
      // ahead.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly; many neighbouring parameters
      // share the type String, so a swap here would still compile and silently misplace values.
      return new AutoValue_Business(
          this.id,
          this.name,
          this.categories,
          this.displayPhone,
          this.distance,
          this.eat24Url,
          this.imageUrl,
          this.isClaimed,
          this.isClosed,
          this.menuProvider,
          this.menuDateUpdated,
          this.mobileUrl,
          this.phone,
          this.reservationUrl,
          this.reviewCount,
          this.snippetImageUrl,
          this.snippetText,
          this.url,
          this.deals,
          this.giftCertificates,
          this.location,
          this.rating,
          this.ratingImgUrl,
          this.ratingImgUrlLarge,
          this.ratingImgUrlSmall,
          this.reviews);
    }
  }

}
