/*
 * Binds the car registration screen: nested constraint and linear layouts, a card, a text input
 * with its edit field, a progress bar, a RecyclerView, an included layout binding and a toolbar.
 * It has three variables: an item click listener and two MyCarRegistrationViewModel slots. A
 * caller inflates it with a parent and attach flag, then supplies the variables through abstract
 * setters. No getters exist, so only subclasses read the variables back through the protected
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class MyCarRegistrationBinding extends ViewDataBinding {
  /**
   * The layout's outer ConstraintLayout, exposed as a field next to the generic root view of the
   * binding.
   */
  public final ConstraintLayout rootLayout;

  public final TextView textView1;

  public final MaterialCardView cardView;

  public final ConstraintLayout formContainer;

  public final LinearLayout linearLayout1;

  /**
   * The edit field that sits inside a text input layout, exposed separately so its text can be
   * read or set directly.
   */
  public final TextInputEditText editText;

  public final ImageView imageView;

  public final ConstraintLayout detailsContainer;

  public final LinearLayout linearLayout2;

  public final ConstraintLayout bottomContainer;

  public final ProgressBar progressBar;

  public final TextInputLayout inputLayout;

  /**
   * Its items are drawn through an adapter set elsewhere, not by this binding.
   */
  public final RecyclerView recyclerView;

  /**
   * A nested binding for an included layout; its views are reached through this object rather than
   * directly.
   */
  public final LinearContainerBinding includedLayout;

  public final Toolbar toolbar;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Protected; kept as a binding variable so a click listener can be handed to the list items.
   */
  protected RecyclerViewBindings.ItemClickListener mHelper;

  protected MyCarRegistrationViewModel mViewModel;

  /**
   * Same type as mViewModel but a separate variable, so the two can hold the same or different
   * instances; setting one does not change the other.
   */
  protected MyCarRegistrationViewModel mViewModelAlt;

  protected MyCarRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textView1, MaterialCardView cardView,
      ConstraintLayout formContainer, LinearLayout linearLayout1, TextInputEditText editText,
      ImageView imageView, ConstraintLayout detailsContainer, LinearLayout linearLayout2,
      ConstraintLayout bottomContainer, ProgressBar progressBar, TextInputLayout inputLayout,
      RecyclerView recyclerView, LinearContainerBinding includedLayout, Toolbar toolbar, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.cardView = cardView;
    this.formContainer = formContainer;
    this.linearLayout1 = linearLayout1;
    this.editText = editText;
    this.imageView = imageView;
    this.detailsContainer = detailsContainer;
    this.linearLayout2 = linearLayout2;
    this.bottomContainer = bottomContainer;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Abstract, and it accepts whatever listener the caller passes; a subclass decides how it is
   * applied.
   */
  public abstract void setHelper(RecyclerViewBindings.ItemClickListener helper);

  /**
   * Assigns the primary view model; no getter exists for it.
   */
  public abstract void setViewModel(MyCarRegistrationViewModel viewModel);

  /**
   * Assigns the second view model slot; it is set on its own, so calling setViewModel leaves it
   * unchanged.
   */
  public abstract void setViewModelAlt(MyCarRegistrationViewModel viewModelAlt);

  public static MyCarRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed through unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarRegistrationBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the registration layout and casts the result to this binding type.
    return ((MyCarRegistrationBinding)inflateInternal(inflater, R.layout.fragment_my_car_registration, root, attachToRoot, component));
  }
}
