package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout_edit_text_with_error_state: the input and its layout, with the text, the error
 * line under it and whether that line shows.
 */
public abstract class TextInputFieldBinding extends ViewDataBinding {
    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    @Bindable
    protected Boolean mEnabled;

    @Bindable
    protected String mInputText;

    @Bindable
    protected String mHintText;

    @Bindable
    protected String mHintText2;

    protected TextInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextInputEditText inputEdit, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
    }

    public abstract void setInputText(String inputText);

    /** The text in the field (inputText, which EditTextBinding puts into inputEdit as "hintText"). */
    public String getHintText() {
        return mInputText;
    }

    public abstract void setHintText(String hintText);

    public abstract void setEnabled(Boolean enabled);
}
