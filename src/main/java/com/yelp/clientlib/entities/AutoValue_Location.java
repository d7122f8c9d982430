/*
 * Holds ten optional location properties in an object whose fields are final, and supplies
 * value-style equals, hashCode and toString for it. A caller fills a Builder through its chained
 * setters, or starts one from an existing Location, and build hands every collected value to the
 * private constructor in one step. The object keeps whatever references it was given, including
 * the three ArrayList fields. equals and hashCode read all ten properties, so two Locations with
 * the same contents match even when the other one is a different Location implementation.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

import java.util.ArrayList;

/**
 * Every property may be null and no argument is checked, so a Location built with no setter calls
 * has all ten properties null.
 */
final class AutoValue_Location extends Location {

  /**
   * The list passed in is kept as it is, not copied, as are displayAddress and neighborhoods.
   * Later changes made through another reference to the same list show up in the accessor, in
   * toString and in equals and hashCode.
   */
  private final ArrayList<String> address;
  private final String city;
  private final Coordinate coordinate;
  private final String countryCode;
  private final String crossStreets;
  private final ArrayList<String> displayAddress;
  /**
   * Boxed so that an absent accuracy stays null instead of 0.0. It is compared with Double.equals,
   * so NaN matches NaN while 0.0 and -0.0 do not match.
   */
  private final Double geoAccuracy;
  private final ArrayList<String> neighborhoods;
  private final String postalCode;
  private final String stateCode;

  private AutoValue_Location(
      @Nullable ArrayList<String> address,
      @Nullable String city,
      @Nullable Coordinate coordinate,
      @Nullable String countryCode,
      @Nullable String crossStreets,
      @Nullable ArrayList<String> displayAddress,
      @Nullable Double geoAccuracy,
      @Nullable ArrayList<String> neighborhoods,
      @Nullable String postalCode,
      @Nullable String stateCode) {
    this.address = address;
    this.city = city;
    this.coordinate = coordinate;
    this.countryCode = countryCode;
    this.crossStreets = crossStreets;
    this.displayAddress = displayAddress;
    this.geoAccuracy = geoAccuracy;
    this.neighborhoods = neighborhoods;
    this.postalCode = postalCode;
    this.stateCode = stateCode;
  }

  @Nullable
  @Override
  public ArrayList<String> address() {
    return address;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public Coordinate coordinate() {
    return coordinate;
  }

  @Nullable
  @Override
  public String countryCode() {
    return countryCode;
  }

  @Nullable
  @Override
  public String crossStreets() {
    return crossStreets;
  }

  @Nullable
  @Override
  public ArrayList<String> displayAddress() {
    return displayAddress;
  }

  @Nullable
  @Override
  public Double geoAccuracy() {
    return geoAccuracy;
  }

  @Nullable
  @Override
  public ArrayList<String> neighborhoods() {
    return neighborhoods;
  }

  @Nullable
  @Override
  public String postalCode() {
    return postalCode;
  }

  @Nullable
  @Override
  public String stateCode() {
    return stateCode;
  }

  @Override
  public String toString() {
    // String concatenation turns a null property into the word null, so an empty Location prints
    // every property as, for example, city=null.
    return "Location{"
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "coordinate=" + coordinate + ", "
        + "countryCode=" + countryCode + ", "
        + "crossStreets=" + crossStreets + ", "
        + "displayAddress=" + displayAddress + ", "
        + "geoAccuracy=" + geoAccuracy + ", "
        + "neighborhoods=" + neighborhoods + ", "
        + "postalCode=" + postalCode + ", "
        + "stateCode=" + stateCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors rather than its fields, so any Location
    // implementation can be equal to this one. A null property on one side matches only a null on
    // the other.
    if (o instanceof Location) {
      Location that = (Location) o;
      return ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.coordinate == null) ? (that.coordinate() == null) : this.coordinate.equals(that.coordinate()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.crossStreets == null) ? (that.crossStreets() == null) : this.crossStreets.equals(that.crossStreets()))
           && ((this.displayAddress == null) ? (that.displayAddress() == null) : this.displayAddress.equals(that.displayAddress()))
           && ((this.geoAccuracy == null) ? (that.geoAccuracy() == null) : this.geoAccuracy.equals(that.geoAccuracy()))
           && ((this.neighborhoods == null) ? (that.neighborhoods() == null) : this.neighborhoods.equals(that.neighborhoods()))
           && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
           && ((this.stateCode == null) ? (that.stateCode() == null) : this.stateCode.equals(that.stateCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, with null counted as 0; int overflow simply wraps. For an all-null
    // Location every XOR adds 0, so the result is 1000003 to the tenth power, wrapped to an int.
    // Equal objects hash alike because equals uses the same ten properties.
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (coordinate == null) ? 0 : this.coordinate.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (crossStreets == null) ? 0 : this.crossStreets.hashCode();
    h *= 1000003;
    h ^= (displayAddress == null) ? 0 : this.displayAddress.hashCode();
    h *= 1000003;
    h ^= (geoAccuracy == null) ? 0 : this.geoAccuracy.hashCode();
    h *= 1000003;
    h ^= (neighborhoods == null) ? 0 : this.neighborhoods.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
    h *= 1000003;
    h ^= (stateCode == null) ? 0 : this.stateCode.hashCode();
    return h;
  }

  /**
   * Mutable collector for the ten properties. Setters accept null and do no checks, and a setter
   * called twice keeps the last value.
   */
  static final class Builder extends Location.Builder {
    private ArrayList<String> address;
    private String city;
    private Coordinate coordinate;
    private String countryCode;
    private String crossStreets;
    private ArrayList<String> displayAddress;
    private Double geoAccuracy;
    private ArrayList<String> neighborhoods;
    private String postalCode;
    private String stateCode;
    Builder() {
    }
    /**
     * Starts from the source's current values, so a caller can change a few of them and build a
     * new Location. The lists are shared with the source, not copied.
     */
    Builder(Location source) {
      this.address = source.address();
      this.city = source.city();
      this.coordinate = source.coordinate();
      this.countryCode = source.countryCode();
      this.crossStreets = source.crossStreets();
      this.displayAddress = source.displayAddress();
      this.geoAccuracy = source.geoAccuracy();
      this.neighborhoods = source.neighborhoods();
      this.postalCode = source.postalCode();
      this.stateCode = source.stateCode();
    }
    /**
     * Each setter returns this so that calls can be chained, for example city then stateCode then
     * build.
     */
    @Override
    public Location.Builder address(@Nullable ArrayList<String> address) {
      this.address = address;
      return this;
    }
    @Override
    public Location.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }
    @Override
    public Location.Builder coordinate(@Nullable Coordinate coordinate) {
      this.coordinate = coordinate;
      return this;
    }
    @Override
    public Location.Builder countryCode(@Nullable String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Location.Builder crossStreets(@Nullable String crossStreets) {
      this.crossStreets = crossStreets;
      return this;
    }
    @Override
    public Location.Builder displayAddress(@Nullable ArrayList<String> displayAddress) {
      this.displayAddress = displayAddress;
      return this;
    }
    @Override
    public Location.Builder geoAccuracy(@Nullable Double geoAccuracy) {
      this.geoAccuracy = geoAccuracy;
      return this;
    }
    @Override
    public Location.Builder neighborhoods(@Nullable ArrayList<String> neighborhoods) {
      this.neighborhoods = neighborhoods;
      return this;
    }
    @Override
    public Location.Builder postalCode(@Nullable String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Location.Builder stateCode(@Nullable String stateCode) {
      this.stateCode = stateCode;
      return this;
    }
    /**
     * Needs no validation because every property is optional. Each call makes a new Location from
     * the current values, so later setter calls on this builder do not change Locations already
     * built.
     */
    @Override
    public Location build() {
      return new AutoValue_Location(
          this.address,
          this.city,
          this.coordinate,
          this.countryCode,
          this.crossStreets,
          this.displayAddress,
          this.geoAccuracy,
          this.neighborhoods,
          this.postalCode,
          this.stateCode);
    }
  }

}
