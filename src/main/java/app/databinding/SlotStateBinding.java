/*
 * Holds one bindable ChatMessage, stored as mSlotState, for a layout with no referenced views, and
 * declares no setter or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.ChatMessage;

public abstract class SlotStateBinding extends ViewDataBinding {
  @Bindable
  protected ChatMessage mSlotState;

  protected SlotStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
