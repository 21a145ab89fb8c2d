/*
 * Keeps one EditText in step with two LiveData values and a status enum. The setters swap which
 * LiveData the shared rebind observer watches and mark the binding dirty. executeBindings then
 * copies fieldValue into the text and picks the background, while the TextWatcher sends typing
 * back to fieldValue.
 */
package com.syvito.smsview.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyrobex.app.R;
import com.syvito.smsview.CodeInputView;
import com.syvito.smsview.DataBinderMapperImpl;

/**
 * Binding of layout/code_input_character, one field of CodeInputView. The field's text and
 * fieldValue follow each other both ways; a FAILED smsStatus, or a false status, shows the failed
 * background.
 */
public class CodeInputCharacterBinding extends ViewDataBinding {
  private final EditText field;

  /**
   * Whether the last bind showed the failed background; the normal background is restored only
   * when this was true.
   */
  private boolean showsFailed;

  private CodeInputView.SmsCodeStatus smsStatus;

  private MutableLiveData<String> fieldValue;

  private MutableLiveData<Boolean> statusLiveData;

  private boolean dirty = true;

  /**
   * One observer for both LiveData values; any change just schedules a full rebind.
   */
  private final Observer<Object> rebind = value -> invalidateAll();

  public CodeInputCharacterBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    field = (EditText) root;
    field.setTag(null);
    setRootTag(root);
    // The inverse binding: what is typed goes back into fieldValue.
    field.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Skips equal text, so a value that came from fieldValue isn't written back to it again.
        if (fieldValue != null && !TextUtils.equals(s, fieldValue.getValue())) {
          fieldValue.setValue(s.toString());
        }
      }
    });
  }

  /** Inflates the layout and binds it through this module's mapper. */
  public static CodeInputCharacterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.code_input_character, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return (CodeInputCharacterBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.code_input_character);
  }

  public CodeInputView.SmsCodeStatus getSmsStatus() {
    return smsStatus;
  }

  public void setSmsStatus(CodeInputView.SmsCodeStatus smsStatus) {
    this.smsStatus = smsStatus;
    invalidateAll();
  }

  public MutableLiveData<String> getFieldValue() {
    return fieldValue;
  }

  /**
   * observeForever is not tied to a lifecycle, so the old LiveData must drop the observer here or
   * it keeps triggering rebinds.
   */
  public void setFieldValue(MutableLiveData<String> fieldValue) {
    if (this.fieldValue != null) {
      this.fieldValue.removeObserver(rebind);
    }
    this.fieldValue = fieldValue;
    if (fieldValue != null) {
      fieldValue.observeForever(rebind);
    }
    invalidateAll();
  }

  public MutableLiveData<Boolean> getStatusLiveData() {
    return statusLiveData;
  }

  public void setStatusLiveData(MutableLiveData<Boolean> statusLiveData) {
    if (this.statusLiveData != null) {
      this.statusLiveData.removeObserver(rebind);
    }
    this.statusLiveData = statusLiveData;
    if (statusLiveData != null) {
      statusLiveData.observeForever(rebind);
    }
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variable ids are accepted; state comes only through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    String value = fieldValue != null ? fieldValue.getValue() : null;
    // Null counts as empty, and equal text is not set again, which keeps the cursor in place and
    // avoids a round trip through the TextWatcher.
    if (!TextUtils.equals(field.getText(), value == null ? "" : value)) {
      field.setText(value);
    }
    boolean failed = smsStatus == CodeInputView.SmsCodeStatus.FAILED
        || (statusLiveData != null && Boolean.FALSE.equals(statusLiveData.getValue()));
    if (failed) {
      field.setBackgroundResource(R.drawable.code_field_failed);
    } else if (showsFailed) {
      // Example: once a failure clears on a field holding "4", length 1 picks code_field_filled.
      // When no failure was shown before, the background is left as it is.
      field.setBackgroundResource(field.length() == 0 ? R.drawable.code_field_empty : R.drawable.code_field_filled);
    }
    showsFailed = failed;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }
}
