/*
 * Keeps an email text field and a submit button in step with two LiveData values, in both
 * directions. setEnabledData and setEmailData register a LiveData in slot 0 or 1, set its dirty
 * bit and request a rebind. Later value changes arrive through onFieldChange and set the same
 * bits. executeBindings then copies the text into the field and enables or dims the button, while
 * emailWatcher pushes typed text back into inputText. Bit 0x4, set by invalidateAll, forces every
 * part to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;

public class EmailInputBinding extends InputToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.email, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextInputEditText emailInput;

  // Writes the edited text back into inputText
  @NonNull
  private InverseBindingListener emailWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field's current text; when inputText is null the edit is dropped rather than
      // stored.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      MutableLiveData<String> viewModelInputText = inputText;
      boolean viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
      if (viewModelInputTextJavaLangObjectNull) {
        viewModelInputText.setValue(callbackArg_0);
      }
    }
  };

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass; the
   * constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public EmailInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the tagged email field and submit button at 1 and 2, and the id-mapped
    // toolbar and email layout at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmailInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Two local fields are observed: slot 0 for the enabled LiveData and slot 1 for the text
    // LiveData.
    super(bindingComponent, root, 2
        , (TextInputLayout) bindings[4]
        , (Toolbar) bindings[3]
        , (Button) bindings[2]);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.emailInput = ((TextInputEditText) bindings[1]);
    this.emailInput.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged(((LiveData<Boolean>) object), fieldId);
      case 1 :
        return onEmailChanged(((MutableLiveData<String>) object), fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(LiveData<Boolean> EnabledEnabledLiveData, int fieldId) {
    // Only a whole-value change (field id 0) sets bit 0x1 and returns true, so the caller
    // schedules a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmailChanged(MutableLiveData<String> EnabledInputText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public void setEnabledData(@Nullable LiveData<Boolean> EnabledData) {
    // Registering moves the slot-0 observer from the previous LiveData to this one, so only the
    // current source triggers rebinds.
    updateLiveDataRegistration(0, EnabledData);
    this.enabledLiveData = EnabledData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setEmailData(@Nullable MutableLiveData<String> EmailData) {
    updateLiveDataRegistration(1, EmailData);
    this.inputText = EmailData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> enabledLiveData = this.enabledLiveData;
    float submitButtonAlpha = 0f;
    MutableLiveData<String> inputText = this.inputText;
    boolean submitButtonEnabled = false;
    // Mask 0x5 means bit 0x1 or the full-refresh bit 0x4; a null LiveData or a null value unboxes
    // to false.
    if ((dirtyFlags & 0x5L) != 0) {
      submitButtonEnabled = ViewDataBinding.safeUnbox(
          (enabledLiveData != null) ? enabledLiveData.getValue() : null);
      if ((dirtyFlags & 0x5L) != 0) {
        if (submitButtonEnabled) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: a value of true gives alpha 1.0 and an enabled button; false or null gives 0.4
      // and a disabled button.
      submitButtonAlpha = ((submitButtonEnabled) ? (1.0f) : (0.4f));
    }
    String enabledEmailLiveDataGetValue = null;
    // Mask 0x6 means the text bit 0x2 or a full refresh; a null inputText leaves the text null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (inputText != null) {
        enabledEmailLiveDataGetValue = inputText.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.emailInput, enabledEmailLiveDataGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full refresh (bit 0x4), not on each text or enabled change.
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // setAlpha exists only from API 11, so older platforms get just the enabled state.
      if (getBuildSdkInt() >= 11) {
        this.submitButton.setAlpha(submitButtonAlpha);
      }
      this.submitButton.setEnabled(submitButtonEnabled);
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 10 and 89 match the ids that the two setters pass to notifyPropertyChanged; any other id
    // is refused.
    if (10 == variableId) {
      setEnabledData((LiveData<Boolean>) variable);
    }
    else if (89 == variableId) {
      setEmailData((MutableLiveData<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
