/*
 * Pairs an icon view and a text view with three variables, an icon Drawable, a title string and a
 * click listener, which a subclass sets through the abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView textView;

  /**
   * mIcon, mTitle and mOnClickListener are null until set, since the constructor does not assign
   * them.
   */
  protected Drawable mIcon;

  protected String mTitle;

  protected View.OnClickListener mOnClickListener;

  protected DrawableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);

  public abstract void setOnClick(View.OnClickListener onClickListener);
}
