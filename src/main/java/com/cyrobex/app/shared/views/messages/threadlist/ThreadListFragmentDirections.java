/*
 * Builds the navigation action from the thread list to one thread. actionToThread passes threadId
 * to the private ActionToThread constructor, which rejects null and stores the id in a map.
 * getArguments copies the id into a Bundle under "threadId". equals, hashCode and toString use the
 * id together with the fixed action id.
 */
package com.cyrobex.app.shared.views.messages.threadlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class ThreadListFragmentDirections {
  public static ActionToThread actionToThread(String threadId) {
    return new ActionToThread(threadId);
  }

  public static class ActionToThread implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToThread(String threadId) {
      // Rejecting null here, when the action is built, means getArguments always writes a non-null
      // threadId.
      if (threadId == null) {
        throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("threadId", threadId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so this branch always runs. Unlike the
      // splash owner action, there is no null fallback.
      if (arguments.containsKey("threadId")) {
        String threadId = (String) arguments.get("threadId");
        __result.putString("threadId", threadId);
      }
      return __result;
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

      ActionToThread that = (ActionToThread) object;
      if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
        return false;
      }
      if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
      // For example, threadId "a" with action id A gives 31 * (31 + 97) + A = 3968 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToThread(actionId=" + getActionId() + "){"
          + "threadId=" + getThreadId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public String getThreadId() {
      return (String) arguments.get("threadId");
    }

    @Override
    public int getActionId() {
      // Every instance returns the same resource id, so equality between two actions rests on
      // threadId alone.
      return R.id.action_to_thread;
    }
  }
}
