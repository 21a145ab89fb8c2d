/*
 * Binds each custom GraphQL scalar name to the Java class name that holds its values, as Apollo's
 * ScalarType requires.
 */
package com.syvito.apollo.type;

import com.apollographql.apollo.api.ScalarType;


public enum CustomType implements ScalarType {
  /**
   * Each constant must override both abstract methods below, or the enum will not compile.
   */
  DATETIME {
    @Override
    public String className() {
      return "org.threeten.bp.LocalDateTime";
    }

    @Override
    public String typeName() {
      return "DateTime";
    }
  },
  ID {
    @Override
    public String className() {
      return "java.lang.String";
    }

    @Override
    public String typeName() {
      return "ID";
    }
  };

  @Override
  public abstract String className();

  @Override
  public abstract String typeName();
}
