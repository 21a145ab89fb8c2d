/*
 * Drives a smart-pricing confirmation dialog from a MyCarPriceViewModel. setViewModel stores the
 * model and marks bit 0x4. On the next pass, executeBindings pulls two LiveData values from the
 * model, registers them in observer slots 0 and 1, and uses them to set the confirm button's
 * alpha, its clickability and four texts. Later changes to either LiveData come back through
 * onFieldChange, which sets bit 0x1 or 0x2 and requests another pass. A tap on the confirm button
 * reaches onClick through BindingClickListener, which calls back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel;

public class SmartPricingBinding extends DialogConfirmSmartPricingBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 5 to 8 are found by id; slots 1 to 4 are tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dragMarker, 5);
    sViewsWithIds.put(R.id.btnCross, 6);
    sViewsWithIds.put(R.id.textContainer, 7);
    sViewsWithIds.put(R.id.btnContainer, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener onClickCallback;

  // 0x1 and 0x2: view model live data, 0x4: view model, 0x8: invalidate all
  private long mDirtyFlags = -1;

  public SmartPricingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus eight views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SmartPricingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 2
        , (Button) bindings[3]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.confirmButton.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to onClick, which ignores it because this layout creates a single
    // click listener.
    this.onClickCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is the full-refresh bit; both masks 0xd and 0xe include it, so every view is refreshed.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAutoPriceChanged(((MutableLiveData<Boolean>) object), fieldId);
      case 1 :
        return onPriceEnabledChanged(((MutableLiveData<Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean onAutoPriceChanged(MutableLiveData<Boolean> ViewModelAutoPriceEnabled,
      int fieldId) {
    // Only field id 0, a whole-value change, sets bit 0x1 and returns true to request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onPriceEnabledChanged(MutableLiveData<Boolean> ViewModelPriceEnabled,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MyCarPriceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x4 is part of both masks, so a new view model re-reads and re-registers both LiveData
      // values.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float changeButtonAlpha = 0.0f;
    MyCarPriceViewModel viewModel = this.viewModel;
    boolean changeButtonClickable = false;
    String descriptionString = null;
    String changeButtonString;
    String doNotChangeButtonString;
    String titleString;

    // 0xf covers all four input bits; with none set, every string stays null and no view is
    // touched.
    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd = 0x1 | 0x4 | 0x8: the slot-0 LiveData changed, the model changed, or a full
      // refresh was requested.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> viewModelAutoPriceEnabled = (viewModel != null) ? viewModel.getLoading() : null;
        // Re-registering on each pass moves the slot-0 observer to whatever LiveData the current
        // model returns, or drops it when the model is null.
        updateLiveDataRegistration(0, viewModelAutoPriceEnabled);
        boolean viewModelAutoPriceEnabledGetValue = ViewDataBinding.safeUnbox(
            (viewModelAutoPriceEnabled != null) ? viewModelAutoPriceEnabled.getValue() : null);
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelAutoPriceEnabledGetValue) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // Example: a getLoading value of true gives alpha 0.4 and a non-clickable button; false or
        // null gives 1.0 and a clickable one.
        changeButtonAlpha = viewModelAutoPriceEnabledGetValue ? 0.4f : 1.0f;
        changeButtonClickable = ViewDataBinding.safeUnbox(!viewModelAutoPriceEnabledGetValue);
      }
      // Mask 0xe = 0x2 | 0x4 | 0x8: the slot-1 LiveData changed, the model changed, or a full
      // refresh was requested.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<Boolean> viewModelPriceEnabled = (viewModel != null) ? viewModel.getSmartPricingEnabled() : null;
        updateLiveDataRegistration(1, viewModelPriceEnabled);
        boolean viewModelPriceEnabledGetValue = ViewDataBinding.safeUnbox(
            (viewModelPriceEnabled != null) ? viewModelPriceEnabled.getValue() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelPriceEnabledGetValue) {
            dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L;
          } else {
            dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
          }
        }
        // Each text is one of a pair of string resources picked by the smart-pricing flag, with
        // null treated as false.
        titleString = messageText.getResources().getString(viewModelPriceEnabledGetValue
            ? R.string.smart_pricing_title_on : R.string.smart_pricing_title_off);
        changeButtonString = confirmButton.getResources().getString(viewModelPriceEnabledGetValue
            ? R.string.smart_pricing_btn_change_on : R.string.smart_pricing_btn_change_off);
        doNotChangeButtonString = titleText.getResources().getString(viewModelPriceEnabledGetValue
            ? R.string.smart_pricing_btn_do_not_change_on : R.string.smart_pricing_btn_do_not_change_off);
        descriptionString = priceText.getResources().getString(viewModelPriceEnabledGetValue
            ? R.string.smart_pricing_desc_on : R.string.smart_pricing_desc_off);
      } else {
        titleString = null;
        changeButtonString = null;
        doNotChangeButtonString = null;
      }
    } else {
      titleString = null;
      changeButtonString = null;
      doNotChangeButtonString = null;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      // setAlpha is only available from API 11.
      if (getBuildSdkInt() >= 11) {
        this.confirmButton.setAlpha(changeButtonAlpha);
      }
      // The listener stays attached, but the clickable flag decides whether the button takes taps.
      ViewBindingAdapter.setOnClick(this.confirmButton, this.onClickCallback, changeButtonClickable);
    }

    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.confirmButton, changeButtonString);
      TextViewBindingAdapter.setText(this.titleText, doNotChangeButtonString);
      TextViewBindingAdapter.setText(this.priceText, descriptionString);
      TextViewBindingAdapter.setText(this.messageText, titleString);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Copied to a local and null-checked, so a tap before any model is set does nothing.
    MyCarPriceViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.updateSmartPricingEnabled();
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 189 is the same id that setViewModel passes to notifyPropertyChanged; other ids return
    // false.
    if (189 == variableId) {
      setViewModel((MyCarPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
