/*
 * Binds a bottom sheet with two text, divider and button groups to a RentalInProgressViewModel and
 * two MutableLiveData strings. A caller inflates it without a parent. It then assigns the three
 * variables through abstract setters and reads them back through plain getters. Because the status
 * values are LiveData, the views can follow their changes once the binding has a lifecycle owner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class EndRentalBottomSheetBinding extends ViewDataBinding {
  public final TextView textView1;

  public final View divider1;

  public final Button button1;

  public final TextView textView2;

  public final View divider2;

  public final Button button2;

  /**
   * Holds the LiveData object itself, not its current string, so later posts to it can reach the
   * view.
   */
  protected MutableLiveData<String> mStatus1;

  protected RentalInProgressViewModel mViewModel;

  protected MutableLiveData<String> mStatus2;

  protected EndRentalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, View divider1, Button button1, TextView textView2,
      View divider2, Button button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.divider1 = divider1;
    this.button1 = button1;
    this.textView2 = textView2;
    this.divider2 = divider2;
    this.button2 = button2;
  }

  /**
   * Abstract; the implementation chooses how the LiveData is observed and shown.
   */
  public abstract void setStatus1(MutableLiveData<String> status1);

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setStatus2(MutableLiveData<String> status2);

  /**
   * Returns the same LiveData reference held in the field, or null if none has been assigned.
   */
  public MutableLiveData<String> getStatus1() {
    return mStatus1;
  }

  public RentalInProgressViewModel getViewModel() {
    return mViewModel;
  }

  public MutableLiveData<String> getStatus2() {
    return mStatus2;
  }

  public static EndRentalBottomSheetBinding inflate(LayoutInflater inflater) {
    // Takes only an inflater; the sheet is built with no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndRentalBottomSheetBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Inflates the end-rental bottom sheet layout with a null parent and attachToRoot false.
    return ((EndRentalBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_end_rental_bottom_sheet, null, false, component));
  }
}
