/*
 * Abstract binding base that exposes five text views and a LinearLayout container, all handed in
 * by a subclass through the constructor. It declares no bound variables, so its only role is to
 * give callers direct, typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final LinearLayout container;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final TextView textFirst, final TextView textSecond,
      final TextView textThird, final TextView textFourth,
      final TextView textFifth, final LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.container = container;
  }
}
