/*
 * Binds the fragment_end_rental_damage_condition layout. That layout holds an end-rental button, a
 * damage RecyclerView, a photo ViewPager2, four image views, a lock icon, a toolbar, and the
 * barriers and guideline that position them. A single EndRentalDamageConditionViewModel feeds the
 * layout expressions through setViewModel. Adapters for damageList and photoPager are not set
 * here, so the caller must attach them through these fields. Inflation follows the shared pattern,
 * with the default component added by the three-argument overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel;

public abstract class EndRentalDamageConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button endRentalButton;

  /**
   * A Barrier sits at the outermost edge of the views it references, so bottomBarrier and
   * topBarrier move whenever those views change size or visibility.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final ImageView cabin;

  /**
   * Set its adapter and layout manager from calling code. This class only exposes the reference.
   */
  @NonNull
  public final RecyclerView damageList;

  @NonNull
  public final ImageView front;

  @NonNull
  public final ImageView rear;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final ImageView streetSide;

  /**
   * ViewPager2 needs an adapter before it shows pages, and none is supplied here.
   */
  @NonNull
  public final ViewPager2 photoPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * View model read by the layout expressions, null until setViewModel is called.
   */
  @Bindable
  protected EndRentalDamageConditionViewModel mViewModel;

  protected EndRentalDamageConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button endRentalButton, Barrier bottomBarrier, Barrier topBarrier,
      ImageView cabin, RecyclerView damageList, ImageView front, ImageView rear,
      Guideline guideline, ImageView lockedIcon, ImageView streetSide, ViewPager2 photoPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endRentalButton = endRentalButton;
    this.bottomBarrier = bottomBarrier;
    this.topBarrier = topBarrier;
    this.cabin = cabin;
    this.damageList = damageList;
    this.front = front;
    this.rear = rear;
    this.guideline = guideline;
    this.lockedIcon = lockedIcon;
    this.streetSide = streetSide;
    this.photoPager = photoPager;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted and clears the bound model.
   */
  public abstract void setViewModel(@Nullable EndRentalDamageConditionViewModel viewModel);

  @NonNull
  public static EndRentalDamageConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndRentalDamageConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the caller must add the returned root itself, as a RecyclerView or
    // fragment usually does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_end_rental_damage_condition, parent, attachToParent, component);
  }
}
