/*
 * Immutable value holding a GraphQL object's type name plus an optional address, latitude and
 * longitude, laid out in FIELDS for Apollo's response reader and writer. toString and hashCode
 * compute their results once and keep them in transient volatile fields; every data field is final
 * and of an immutable type, so the cached values stay valid.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

public class CurrentLocation {
  /**
   * The fourth argument of each forString or forDouble is the optional flag: only __typename is
   * required, matching the constructor, which null-checks only that argument.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("address", "address", null, true, Collections.emptyList()),
    ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
    ResponseField.forDouble("lon", "lon", null, true, Collections.emptyList())
  };

  final String __typename;

  final String address;

  final Double lat;

  final Double lon;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public CurrentLocation(String __typename, String address,
      Double lat, Double lon) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.address = address;
    this.lat = lat;
    this.lon = lon;
  }

  public String address() {
    return this.address;
  }

  /**
   * Latitude
   */
  public Double lat() {
    return this.lat;
  }

  /**
   * Longitude
   */
  public Double lon() {
    return this.lon;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "CurrentLocation{"
        + "__typename=" + __typename + ", "
        + "address=" + address + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CurrentLocation) {
      CurrentLocation that = (CurrentLocation) o;
      // Nullable fields count null-to-null as equal; Double.equals treats two NaN values as equal
      // and 0.0 and -0.0 as different, and hashCode follows the same rule through Double.hashCode.
      return this.__typename.equals(that.__typename)
       && (this.address == null ? that.address == null : this.address.equals(that.address))
       && (this.lat == null ? that.lat == null : this.lat.equals(that.lat))
       && (this.lon == null ? that.lon == null : this.lon.equals(that.lon));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Threads racing here compute the same value; cachedHashCode is written before the volatile
    // flag, so a reader that sees the flag also sees the hash. Nulls add 0, so with only
    // __typename hash t set the result is (1000003 ^ t) times 1000003 cubed, with int overflow
    // wrapping.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (address == null) ? 0 : address.hashCode();
      h *= 1000003;
      h ^= (lat == null) ? 0 : lat.hashCode();
      h *= 1000003;
      h ^= (lon == null) ? 0 : lon.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }
}
