/*
 * Returns fixed build identifiers: a version name and the first eight characters of a commit hash.
 */
package com.quatarel;

public class VersionInfo {

  public static String getVersionName() {
    return "1.6.2.0-RC1";
  }

  public static String getShortCommitHash() {
    final String commit = "4080786f38ae725e22ee39cd3ded4673d16fd6a9";
    return commit.substring(0, Math.min(8, commit.length()));
  }


}
