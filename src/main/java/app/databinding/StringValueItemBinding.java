/*
 * Holds an icon and a label text view, plus the String its layout binds, which is set through the
 * abstract setStringValue.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelText;

  protected String stringValue;

  protected StringValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * Null is allowed; a TextView given null text shows it as empty.
   */
  public abstract void setStringValue(String stringValue);
}
