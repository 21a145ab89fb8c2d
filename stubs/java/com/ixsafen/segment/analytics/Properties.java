/* Stand-in for the analytics client's event properties; see Analytics. */
package com.ixsafen.segment.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {
}
