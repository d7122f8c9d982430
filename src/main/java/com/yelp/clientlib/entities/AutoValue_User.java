/*
 * Holds a user's required id and optional image URL and name in an object with final fields,
 * created through its Builder, which may also start from an existing User. build refuses to run
 * without an id, and the constructor checks it again, so equals and hashCode can use id without a
 * null check.
 */
package com.yelp.clientlib.entities;

import com.yelp.clientlib.annotation.Nullable;

final class AutoValue_User extends User {

  private final String id;
  private final String imageUrl;
  private final String name;

  private AutoValue_User(
      String id,
      @Nullable String imageUrl,
      @Nullable String name) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.imageUrl = imageUrl;
    this.name = name;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "imageUrl=" + imageUrl + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // If that.id() is null for some other User implementation, String.equals returns false
      // rather than throwing.
      return (this.id.equals(that.id()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with id "a" and both optional properties null: 1 times 1000003 is 1000003, and XOR
    // with 97, the hash of "a", gives 999970. The two further multiplications by 1000003 wrap
    // around the int range, while XOR 0 leaves the value unchanged.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

  static final class Builder extends User.Builder {
    private String id;
    private String imageUrl;
    private String name;
    /**
     * Setters accept null and return this; a missing id shows up only when build runs.
     */
    Builder() {
    }
    Builder(User source) {
      this.id = source.id();
      this.imageUrl = source.imageUrl();
      this.name = source.name();
    }
    @Override
    public User.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public User.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public User.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public User build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_User(
          this.id,
          this.imageUrl,
          this.name);
    }
  }

}
