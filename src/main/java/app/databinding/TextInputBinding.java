/*
 * Binds a text input row, a Material edit text inside its text input layout, to four bindable
 * values: error text, hint text, a validity flag and the input value. The setters are abstract and
 * left to the concrete subclass, and the getters return the stored fields, which are null until
 * set.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    @Bindable
    protected String errorText;

    @Bindable
    protected String hintText;

    @Bindable
    protected Boolean isValid;

    @Bindable
    protected String inputValue;

    @SuppressLint({
            "RestrictedApi", "VisibleForTests"})
    protected TextInputBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, TextInputEditText inputField,
                               TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setErrorText(String errorText);

    /**
     * Returns the stored field, so it reflects only what the subclass's setErrorText has saved.
     */
    public String getErrorText() {
        return this.errorText;
    }

    public abstract void setHintText(String hintText);

    public abstract void setValid(Boolean isValid);

    public abstract void setInputValue(String inputValue);

    /**
     * Getters for the other bindable values, so that Kotlin callers set them as properties; the
     * validity flag is isValid to them.
     */
    public String getHintText() {
        return this.hintText;
    }

    public Boolean getIsValid() {
        return this.isValid;
    }

    public void setIsValid(Boolean isValid) {
        // Routes through setValid, so setting isValid as a property runs the same subclass setter
        // as a direct setValid call.
        setValid(isValid);
    }

    public String getInputValue() {
        return this.inputValue;
    }
}
