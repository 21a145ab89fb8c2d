/*
 * Binds the fragment_rental_ended_locking layout: a Lottie animation, a spacer, and title and
 * subtitle text. Two variables feed the layout expressions. One is a MutableLiveData<Boolean>
 * locking state, the other a RentalInProgressViewModel, each with its own setter. Changes to the
 * locking state reach the views only while the binding has a LifecycleOwner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class RentalEndedLockingBinding extends ViewDataBinding {
  /**
   * LottieAnimationView plays an animation file. Playback is controlled through this reference or
   * through binding expressions.
   */
  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Three-valued: true, false, or null, and the LiveData itself may also be null. Expressions must
   * treat null as neither state.
   */
  @Bindable
  protected MutableLiveData<Boolean> mLockingState;

  @Bindable
  protected RentalInProgressViewModel mViewModel;

  protected RentalEndedLockingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lockAnimation, Space spacer, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockAnimation = lockAnimation;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Replacing the LiveData makes the binding observe the new instance instead of the old one.
   */
  public abstract void setLockingState(@Nullable MutableLiveData<Boolean> lockingState);

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  @NonNull
  public static RentalEndedLockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, then delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalEndedLockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the inflated locking screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_ended_locking, parent, attachToParent, component);
  }
}
