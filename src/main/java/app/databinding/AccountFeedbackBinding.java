/*
 * Exposes the views of the account feedback layout as typed final fields and holds an
 * AccountFeedbackViewModel as a bindable layout variable. A caller gets an instance from inflate,
 * which builds the view tree from R.layout.fragment_account_feedback and hands each view to the
 * constructor. The caller then passes the model to setViewModel, whose body must come from a
 * concrete subclass because it is abstract here. The views include three radio groups, nine option
 * buttons, a topic input, submit and done buttons, containers and a toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.feedback.AccountFeedbackViewModel;

public abstract class AccountFeedbackBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned once in the constructor, so
   * callers can use it without a null check.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * The nine radio buttons are held individually. Which RadioGroup each belongs to is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final MaterialRadioButton optionOne;

  @NonNull
  public final MaterialRadioButton optionTwo;

  @NonNull
  public final MaterialRadioButton optionThree;

  @NonNull
  public final MaterialRadioButton optionFour;

  @NonNull
  public final MaterialRadioButton optionFive;

  @NonNull
  public final MaterialRadioButton optionSix;

  @NonNull
  public final MaterialRadioButton optionSeven;

  @NonNull
  public final MaterialRadioButton optionEight;

  @NonNull
  public final MaterialRadioButton optionNine;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final MaterialAutoCompleteTextView topicInput;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AccountFeedbackViewModel mViewModel;

  protected AccountFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, RadioGroup reasonGroup, LinearLayout reasonContainer,
      LinearLayout detailsContainer, RadioGroup ratingGroup, RadioGroup typeGroup,
      MaterialRadioButton optionOne, MaterialRadioButton optionTwo, MaterialRadioButton optionThree,
      MaterialRadioButton optionFour, MaterialRadioButton optionFive,
      MaterialRadioButton optionSix, MaterialRadioButton optionSeven,
      MaterialRadioButton optionEight, MaterialRadioButton optionNine,
      LinearLayout attachmentContainer, Button doneButton,
      MaterialAutoCompleteTextView topicInput, LinearLayout footerContainer, Toolbar toolbar) {
    // Java requires the base constructor to run first. It records the binding component and the
    // root view, and it sizes the observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.reasonGroup = reasonGroup;
    this.reasonContainer = reasonContainer;
    this.detailsContainer = detailsContainer;
    this.ratingGroup = ratingGroup;
    this.typeGroup = typeGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.attachmentContainer = attachmentContainer;
    this.doneButton = doneButton;
    this.topicInput = topicInput;
    this.footerContainer = footerContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the model and refreshing any bound expressions belong to a concrete
   * subclass. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable AccountFeedbackViewModel viewModel);

  @NonNull
  public static AccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, which is null unless one was installed,
    // and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout id and returns it typed as this binding. The view
    // is added to root only when attachToRoot is true. A null root leaves the new view without
    // parent layout params.
    return ViewDataBinding.<AccountFeedbackBinding>inflateInternal(inflater, R.layout.fragment_account_feedback, root, attachToRoot, bindingComponent);
  }
}
