/*
 * Splits a dot-separated string and, only when it has exactly three parts, decodes the requested
 * part through ApolloGateway. Otherwise it returns null, including for null input. middleSegment
 * asks for the second part.
 */
package core.naming;

import gateway.ApolloGateway;

public class SegmentParser {
  private static String segmentAt(String pItem, int pIndex) {
    String[] lParts;
    String lResult = null;

    if (pItem != null) {
      lParts = pItem.split("\\.");
    } else {
      lParts = null;
    }

    if (lParts != null && lParts.length == 3) {
      lResult = ApolloGateway.decodeSegment(lParts[pIndex]);
    }

    return lResult;
  }

  public static String middleSegment(String pItem) {
    return segmentAt(pItem, 1);
  }
}
