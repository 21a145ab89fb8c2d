/*
 * Wraps a selectable card view and two variables, a position and a callback taking an Integer;
 * both arrive through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CardSelectionBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * This is a Kotlin one-argument function seen from Java, and its result is Unit.
   */
  protected Function1<Integer, Unit> mOnSelected;

  protected Integer mPosition;

  protected CardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setOnSelected(
      Function1<Integer, Unit> onSelected);

  public abstract void setPosition(Integer position);
}
