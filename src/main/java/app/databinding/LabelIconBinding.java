/*
 * Binds a row made of an icon and a label, with a String text variable and an item click handler
 * as layout variables. Both variables are protected and have no setters here, so only subclasses
 * assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class LabelIconBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected String text;

  protected RecyclerViewBindings.ItemClickListener handler;

  protected LabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
