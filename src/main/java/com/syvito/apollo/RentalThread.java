/*
 * Holds a GraphQL __typename and an id carried as the ID custom scalar, with field descriptors for
 * both and a lazily cached toString and hashCode.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import java.util.Collections;

public class RentalThread {
  /**
   * id is described as the ID custom scalar but held as a String; both fields are declared
   * required.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
  };

  final String __typename;

  final String id;

  // Lazily cached results of toString() and hashCode()
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both values are refused if null, so equals and hashCode need no null handling.
   */
  public RentalThread(String __typename, String id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
  }

  public String getId() {
    return this.id;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RentalThread{"
        + "__typename=" + __typename + ", "
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalThread) {
      RentalThread that = (RentalThread) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-and-xor mix: 1 times 1000003, xor the __typename hash, times 1000003, xor the id
      // hash, with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      $hashCode = h;
      // Written after $hashCode so that a thread seeing true also sees the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
