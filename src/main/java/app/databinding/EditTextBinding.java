/*
 * Binds a labelled text input. The field's text is bound both ways through setInputText(), a
 * second hint string becomes the edit field's hint, and a message string goes to the TextView at
 * index 3. A Boolean flag switches the layout background and controls that TextView's visibility.
 * Setters set dirty bits under the lock and request a rebind, and executeBindings() consumes them:
 * 0x1 is the enabled flag, 0x2 the input text, 0x4 the hint text, 0x8 the second hint and 0x10 a
 * full invalidation. Typed text returns through mInputEdittextAttrChanged into setInputText().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class EditTextBinding extends TextInputFieldBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Called by the text watcher attached in executeBindings() when the user edits inputEdit. It
     * reads the current text and pushes it through setInputText(), which makes inputText two-way.
     */
    private InverseBindingListener mInputEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            EditTextBinding binding = EditTextBinding.this;
            if (binding != null) {

                binding.setInputText(callbackArg_0);
            }
        }
    };
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;


    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the root, 1 the TextInputLayout, 2 the TextInputEditText and
        // 3 the message TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInputText(String inputText) {
        // An unchanged text is not announced again: the sign-in screen's two-way password would
        // otherwise write it back into its LiveData and rebind without end.
        if (java.util.Objects.equals(inputText, this.mInputText)) return;
        this.mInputText = inputText;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x12, so new text rewrites the edit field and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHintText(String hintText) {
        this.mHintText = hintText;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so the hint text becomes mboundView3's text, not the
            // edit field's hint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // 0x1 is in mask 0x11, which drives both the message visibility and the layout
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setHintText2(String hintText2) {
        this.mHintText2 = hintText2;
        synchronized(this) {
            // 0x8 is only in mask 0x18, which sets inputEdit's hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings(), so this single bit
                // redraws all views and also reattaches the text watcher and IME options.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each recognised id routes to its setter after a cast that throws ClassCastException
            // on a wrong type; an unknown id returns false.
            if (52 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (26 == variableId) {
                setInputText((String) variable);
            }
            else if (42 == variableId) {
                setHintText((String) variable);
            }
            else if (57 == variableId) {
                setHintText2((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names are swapped: inputText holds mHintText and hintText holds mInputText, so
        // follow the setText calls by the values they receive.
        Boolean Enabled = mEnabled;
        Drawable inputLayoutAndroidDrawableDrawable = null;
        String inputText = mHintText;
        String hintText2 = mHintText2;
        boolean EnabledVarEnabled = false;
        int inputLayoutContextGetDrawableInputLayoutContextInputLayoutContextEdit_text_error_state_backgroundInputLayoutContextEdit_text_background_selector = 0;
        String hintText = mInputText;

        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Enabled into false, so an unset flag selects the regular
                // background.
                EnabledVarEnabled = ViewDataBinding.safeUnbox(Enabled);

                if((dirtyFlags & 0x11L) != 0) {
                    if(EnabledVarEnabled) {
                            // These bits are added only to the local copy and no later mask tests
                            // them, so they do not affect which views update.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // error background while the flag is set, regular background otherwise
                    inputLayoutContextGetDrawableInputLayoutContextInputLayoutContextEdit_text_error_state_backgroundInputLayoutContextEdit_text_background_selector = EnabledVarEnabled ?
                    R.drawable.edit_text_error_state_background
                    : R.drawable.edit_text_background_selector;

                // The drawable is resolved through AppCompatResources from the layout's context,
                // and only when bit 0x1 or 0x10 is set, the same mask that applies it below.
                inputLayoutAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(inputLayout.getContext(), inputLayoutContextGetDrawableInputLayoutContextInputLayoutContextEdit_text_error_state_backgroundInputLayoutContextEdit_text_background_selector);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.inputEdit.setHint(hintText2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 3) {

                this.inputEdit.setImeOptions(0x0006);
            }
            // Attached only on full invalidation. Only the inverse listener is supplied, so each
            // edit calls mInputEdittextAttrChanged.onChange().
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mInputEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // After a user edit, this receives the same string the field already shows, having
            // gone out through the watcher and back through setInputText().
            TextViewBindingAdapter.setText(this.inputEdit, hintText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, inputText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility receives the raw Boolean, null included, while the background choice
            // above used the unboxed value.
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView3, Enabled);
            ViewBindingAdapter.setBackground(this.inputLayout, inputLayoutAndroidDrawableDrawable);
        }
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
