/*
 * Binds the dialog_owner_damage_condition_display_damage layout: it holds final references to its
 * views and three bindable variables, a condition report item and two item click listeners. The
 * setters for those variables are abstract, so a subclass decides how each value reaches the
 * views. A caller first inflates through a static inflate overload, which builds the view tree
 * with no parent and returns the binding, and then sets the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.widget.DamageView;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class DamageConditionDialogBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read it when binding; it is null until
   * setDamageConditionViewModel stores a value.
   */
  protected MyBookingsDamageConditionViewModel.ConditionReportItem damageConditionViewModel;

  protected RecyclerViewBindings.ItemClickListener clickHandler;

  protected RecyclerViewBindings.ItemClickListener secondaryClickHandler;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DamageView leftDamageView;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final DamageView rightDamageView;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Each view arrives already located in the inflated tree and is kept in a final field, so the
   * references stay fixed for the life of the binding; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected DamageConditionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, ConstraintLayout rootLayout, RecyclerView recyclerView,
      DamageView leftDamageView, CardView leftCard, DamageView rightDamageView, CardView rightCard,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.leftDamageView = leftDamageView;
    this.leftCard = leftCard;
    this.rightDamageView = rightDamageView;
    this.rightCard = rightCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setSecondaryClickHandler(
      @Nullable RecyclerViewBindings.ItemClickListener secondaryClickHandler);

  public abstract void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener clickHandler);

  public abstract void setDamageConditionViewModel(
      @Nullable MyBookingsDamageConditionViewModel.ConditionReportItem damageConditionViewModel);

  /**
   * Uses the default binding component registered through DataBindingUtil, which is null unless
   * the app installed one.
   */
  @NonNull
  public static DamageConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root is not added to any container here, so
    // the caller must place the returned root view itself.
    return ViewDataBinding.<DamageConditionDialogBinding>inflateInternal(inflater, R.layout.dialog_owner_damage_condition_display_damage, null, false, component);
  }
}
