/*
 * Keeps the expanded flag and expanded-component id of an expandable view, saves and restores them
 * through a Bundle, and has a CoordinatorLayout parent refresh its dependent views when the
 * restored state is expanded.
 */
package ui.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableHelper {

  private final View view;

  private boolean expanded = false;
  private int expandedComponentId = 0;

  public ExpandableHelper(ExpandableWidget view) {
    // The widget must also be a View, or this cast throws ClassCastException.
    this.view = (View) view;
  }

  private void notifyParent() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }

  public void restoreState(Bundle in) {
    // Missing keys fall back to collapsed and an id of 0.
    this.expanded = in.getBoolean("expanded", false);
    this.expandedComponentId = in.getInt("expandedComponentIdHint", 0);

    // A collapsed restore leaves the parent unnotified.
    if (this.expanded) {
      this.notifyParent();
    }
  }

  public Bundle saveState() {
    Bundle state = new Bundle();
    state.putBoolean("expanded", this.expanded);
    state.putInt("expandedComponentIdHint", this.expandedComponentId);
    return state;
  }

  public int getExpandedComponentId() {
    return expandedComponentId;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpandedComponentId(int expandedComponentId) {
    this.expandedComponentId = expandedComponentId;
  }
}
