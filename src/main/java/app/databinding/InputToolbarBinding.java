/*
 * Abstract base for a layout with a text input, a toolbar and a submit button. It stores those
 * three views and keeps two protected LiveData slots for subclasses: a writable input string and a
 * read-only enabled flag. It declares no inflate methods or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputToolbarBinding extends ViewDataBinding {

    protected MutableLiveData<String> inputText;

    protected LiveData<Boolean> enabledLiveData;

    public final TextInputLayout inputLayout;

    public final Button submitButton;

    public final Toolbar toolbar;

    /**
     * The views arrive already located and are stored once. The LiveData fields are not set here.
     */
    protected InputToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, Toolbar toolbar, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

}
