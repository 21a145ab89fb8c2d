/*
 * Holds a text input layout, a submit button and a toolbar, plus message, title and error text
 * values for the layout. The class declares no setters or inflate methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputToolbarBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;

    public final Button submitButton;

    public final Toolbar toolbar;

    protected String message;

    /**
     * Unlike the two plain strings, this is a MutableLiveData, so its value can change in place
     * after it has been bound.
     */
    protected MutableLiveData<String> errorText;

    protected String title;

    protected TextInputToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout inputLayout, Button submitButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
}
