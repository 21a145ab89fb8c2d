/*
 * Exposes the views of the fragment_owner_damage_condition layout, among them a RecyclerView of
 * positions, a ViewPager2, five images and a toolbar. It also holds the
 * DamageConditionReportViewModel the layout binds to. A fragment inflates it with the static
 * inflate methods and then supplies the view model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.DamageConditionReportViewModel;

public abstract class FragmentOwnerDamageConditionBinding extends ViewDataBinding {
  public final Button addButton;

  /**
   * Barriers and guidelines are ConstraintLayout helpers that position other views and draw
   * nothing themselves.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final ImageView imageOne;

  public final RecyclerView positionList;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final Guideline guideline;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ViewPager2 pager;

  public final Toolbar toolbar;

  /**
   * Null until a subclass assigns it, and this class offers no getter for it.
   */
  protected DamageConditionReportViewModel mViewModel;

  protected FragmentOwnerDamageConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, Barrier topBarrier, Barrier bottomBarrier,
      ImageView imageOne, RecyclerView positionList, ImageView imageTwo, ImageView imageThree,
      Guideline guideline, ImageView imageFour, ImageView imageFive, ViewPager2 pager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.imageOne = imageOne;
    this.positionList = positionList;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.guideline = guideline;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(DamageConditionReportViewModel viewModel);

  public static FragmentOwnerDamageConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnerDamageConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight to the inflater. With false, root only supplies layout
    // params and the caller adds the view; with true, the view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_owner_damage_condition, root, attachToRoot, component);
  }
}
