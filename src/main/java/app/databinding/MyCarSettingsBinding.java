/*
 * Gives typed access to the car settings layout, which mixes plain views with seven nested
 * MessageBinding objects for included rows. It also exposes a RecyclerView, seven row layouts,
 * sixteen labels and seven dividers. Two layout variables are held, a MyCarSettingsViewModel and a
 * LifecycleOwner, and each is set through its own abstract setter. inflate builds the tree from
 * R.layout.fragment_my_car_settings and passes every view and nested binding to the constructor in
 * one fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;

public abstract class MyCarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerText;

  /**
   * Seven row containers, each a LinearLayout, exposed so the holder can reach a whole row at
   * once.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  /**
   * The settings list. This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The switch fields are bindings of included layouts, not views. They are interleaved with
   * labels in declaration order, and each row's inner views are reached through its nested object.
   */
  @NonNull
  public final MessageBinding switchOne;

  @NonNull
  public final MessageBinding switchTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final MessageBinding switchThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final MessageBinding switchFour;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final MessageBinding switchFive;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final MessageBinding switchSix;

  @NonNull
  public final MessageBinding switchSeven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  /**
   * Seven plain separator Views, exposed by reference only.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @Bindable
  protected MyCarSettingsViewModel mViewModel;

  /**
   * A layout variable holding a LifecycleOwner. It is distinct from the owner installed through
   * ViewDataBinding.setLifecycleOwner; this class does not connect the two.
   */
  @Bindable
  protected LifecycleOwner mViewLifecycleOwner;

  /**
   * There are 45 positional view parameters after the base three, and many share a type: TextView,
   * LinearLayout, View and MessageBinding. A caller that swaps two of the same type compiles and
   * silently binds the wrong view to a field, so the parameter order and the assignments must
   * change together.
   */
  protected MyCarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout rootLayout, LinearLayout sectionOne,
      LinearLayout sectionTwo, ConstraintLayout headerLayout, TextView headerText,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, RecyclerView settingsList,
      Toolbar toolbar, MessageBinding switchOne, MessageBinding switchTwo, TextView labelOne,
      MessageBinding switchThree, TextView labelTwo, MessageBinding switchFour, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, MessageBinding switchFive, TextView labelTen,
      TextView labelEleven, MessageBinding switchSix, MessageBinding switchSeven,
      TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
      TextView labelSixteen, View dividerOne, View dividerTwo, View dividerThree, View dividerFour,
      View dividerFive, View dividerSix, View dividerSeven) {
    // The base constructor must run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.labelOne = labelOne;
    this.switchThree = switchThree;
    this.labelTwo = labelTwo;
    this.switchFour = switchFour;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.switchFive = switchFive;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.switchSix = switchSix;
    this.switchSeven = switchSeven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  /**
   * Abstract; storage and any refresh come from a concrete subclass. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MyCarSettingsViewModel viewModel);

  /**
   * Abstract setter for the owner variable. It takes null as well.
   */
  public abstract void setViewLifecycleOwner(@Nullable LifecycleOwner viewLifecycleOwner);

  @NonNull
  public static MyCarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless installed, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed settings layout; root may be null, and attachToRoot controls attachment.
    return ViewDataBinding.<MyCarSettingsBinding>inflateInternal(inflater, R.layout.fragment_my_car_settings, root, attachToRoot, bindingComponent);
  }
}
