/*
 * Binds the code_input_view layout, whose root only gets the binding tag; nothing is observed or
 * updated.
 */
package com.syvito.smsview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.syvito.smsview.DataBinderMapperImpl;

/**
 * Binding of layout/code_input_view, the row that CodeInputView fills with its fields. It binds
 * no variables.
 */
public class CodeInputViewBinding extends ViewDataBinding {

  public CodeInputViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  /** Inflates the layout and binds it through this module's mapper. */
  public static CodeInputViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching and then added by hand, so the binder always gets the new view
    // itself as its root.
    View view = inflater.inflate(R.layout.code_input_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return (CodeInputViewBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.code_input_view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since there is no state to bind.
    return false;
  }
}
