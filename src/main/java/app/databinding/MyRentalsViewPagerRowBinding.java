/*
 * Holds the views of a row with a title, an icon, a list of items, a total and a note, laid out
 * between two barriers and two guidelines. It also keeps three bindable inputs for a subclass to
 * bind. The constructor only hands the root and field count to ViewDataBinding and stores each
 * view; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.utils.RecyclerViewBindings.HeaderIdGetter;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

import java.util.List;

public abstract class MyRentalsViewPagerRowBinding extends ViewDataBinding {
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final TextView titleText;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final ImageView iconView;

  public final RecyclerView itemList;

  public final TextView totalText;

  public final TextView noteText;

  protected List mItems;

  protected ItemClickListener mAmount;

  protected HeaderIdGetter mDateRange;

  /**
   * Views arrive already looked up, in this fixed parameter order. Several share a type (two
   * Barriers, two Guidelines, three TextViews), so a caller that swaps two of them still compiles
   * and assigns the wrong view to each field.
   */
  protected MyRentalsViewPagerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, TextView titleText, Guideline leftGuideline,
      Guideline rightGuideline, ImageView iconView, RecyclerView itemList, TextView totalText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.titleText = titleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.iconView = iconView;
    this.itemList = itemList;
    this.totalText = totalText;
    this.noteText = noteText;
  }
}
