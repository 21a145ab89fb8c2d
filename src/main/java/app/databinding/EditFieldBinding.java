/*
 * Binds a text field made of a TextInputLayout wrapping a TextInputEditText, plus a separate
 * TextView, from four variables. errorText becomes the edit field's text and inputValue its hint.
 * hintText becomes the TextView's text, and isValid picks the layout background and is passed on
 * for the TextView's visibility. Each setter marks one dirty bit and requests a rebind, and
 * executeBindings clears the bits under the lock and writes only the views tied to set bits. Edits
 * flow back through a text watcher installed on the first full pass, which calls setErrorText and
 * so schedules another pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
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

public class EditFieldBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Two-way binding: pushes the edited text back into the text variable
    private InverseBindingListener inputFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it through setErrorText, which sets bit 0x2 and
            // requests a rebind, so the next pass writes errorText back into inputField.
            String inputText = TextViewBindingAdapter.getTextString(inputField);
            EditFieldBinding binding = EditFieldBinding.this;
            String text = binding.errorText;
            if (binding != null) {
                binding.setErrorText(inputText);
            }
        }
    };

    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;

    /**
     * Dirty bits: 0x1 isValid, 0x2 errorText, 0x4 hintText, 0x8 inputValue, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public EditFieldBinding(DataBindingComponent component, View root) {

        // Four slots: 0 is the root, 1 the input layout, 2 the edit field and 3 the TextView.
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private EditFieldBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.inputField.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids outside these four return false and leave every field untouched.
        boolean variableSet = true;
        if (52 == variableId) {
            setValid((Boolean) variable);
        }
        else if (26 == variableId) {
            setErrorText((String) variable);
        }
        else if (42 == variableId) {
            setHintText((String) variable);
        }
        else if (57 == variableId) {
            setInputValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValid(Boolean HasError) {
        this.isValid = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setErrorText(String Text) {
        this.errorText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHintText(String LabelText) {
        this.hintText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setInputValue(String Hint) {
        this.inputValue = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasError = isValid;
        String text = errorText;
        String labelText = hintText;
        String hint = inputValue;
        // Background and visibility depend on isValid, so they are recomputed when bit 0x1 or the
        // full-refresh bit 0x10 is set.
        long hasErrorFlags = dirtyFlags & 0x11L;
        Drawable inputBackground;
        if (hasErrorFlags != 0) {
            // A null isValid unboxes to false. Example: setValid(true) gives flags 0x1, 0x1 & 0x11
            // is nonzero, and the error-state drawable is loaded; setValid(null) loads the
            // selector drawable instead.
            boolean safeHasError = ViewDataBinding.safeUnbox(hasError);
            if (hasErrorFlags != 0) {
                if (safeHasError) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            inputBackground = AppCompatResources.getDrawable(inputLayout.getContext(), safeHasError ? R.drawable.edit_text_error_state_background : R.drawable.edit_text_background_selector);
        }
        else {
            inputBackground = null;
        }
        long textFlags = dirtyFlags & 0x12L;
        long labelTextFlags = dirtyFlags & 0x14L;
        // The hint follows inputValue (0x8) or a full refresh (0x10), and the mask 0x18 covers
        // both.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inputField.setHint(hint);
        }
        // Setup that never changes runs only on a full refresh: the IME action and the text
        // watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // 6 is EditorInfo.IME_ACTION_DONE
                this.inputField.setImeOptions(6);
            }
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldTextAttrChanged);
        }
        if (textFlags != 0) {
            // The field's content comes from errorText, the same variable the watcher writes.
            TextViewBindingAdapter.setText(this.inputField, text);
        }
        if (labelTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, labelText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView3, hasError);
            // The TextView's visibility and the layout background are set together, both from the
            // isValid value read at the top of this pass.
            ViewBindingAdapter.setBackground(this.inputLayout, inputBackground);
        }
    }
}
