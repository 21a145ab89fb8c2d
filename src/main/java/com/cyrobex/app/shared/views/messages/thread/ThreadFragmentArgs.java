/*
 * Reads the message thread screen's only argument, threadId, from a Bundle into a private map and
 * returns it through getThreadId. fromBundle is the only factory. It throws
 * IllegalArgumentException when threadId is absent or null, so every instance holds a non-null id.
 */
package com.cyrobex.app.shared.views.messages.thread;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThreadFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ThreadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ThreadFragmentArgs fromBundle(Bundle bundle) {
    ThreadFragmentArgs __result = new ThreadFragmentArgs();
    bundle.setClassLoader(ThreadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("threadId")) {
      String threadId;
      threadId = bundle.getString("threadId");
      // Bundle.getString returns null both for a stored null and for a non-String value under the
      // key, and both cases are rejected here.
      if (threadId == null) {
        throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("threadId", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getThreadId() {
    return (String) arguments.get("threadId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ThreadFragmentArgs that = (ThreadFragmentArgs) object;
    if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
      return false;
    }
    // Two instances are equal exactly when their thread ids are equal as strings.
    if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, threadId "a" hashes to 97, so the result is 31 + 97 = 128.
    result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThreadFragmentArgs{"
        + "threadId=" + getThreadId()
        + "}";
  }
}
