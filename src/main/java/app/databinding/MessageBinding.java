/*
 * Abstract binding base that exposes a text view and a divider view, plus a message string that
 * subclasses store and bind through their setMessage implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
  public final TextView textView;

  public final View divider;

  protected String message;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final TextView textView, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }

  public abstract void setMessage(String message);
}
