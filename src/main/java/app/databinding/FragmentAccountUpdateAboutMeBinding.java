/*
 * Binds the fragment_account_update_about_me layout: a title, a text input with a counter
 * TextView, a save Button and a Toolbar, all driven by an AccountUpdateAboutMeViewModel. Only a
 * setter is declared for viewModel. Since the field is protected and has no getter, code outside
 * the package and its subclasses cannot read it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel;

public abstract class FragmentAccountUpdateAboutMeBinding extends ViewDataBinding {
    public final TextInputEditText aboutInput;
    public final TextView counterText;
    public final Button saveButton;
    public final TextView titleText;
    public final Toolbar toolbar;
    // variables
    protected AccountUpdateAboutMeViewModel viewModel;

    /**
     * Stores the five views supplied by a subclass; none is checked for null here.
     */
    protected FragmentAccountUpdateAboutMeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextInputEditText aboutInput,
            TextView counterText, Toolbar toolbar, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount );
        this.titleText = titleText;
        this.aboutInput = aboutInput;
        this.counterText = counterText;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    /**
     * Abstract; the subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(AccountUpdateAboutMeViewModel viewModel);

    public static FragmentAccountUpdateAboutMeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, plus the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountUpdateAboutMeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_update_about_me, root,
                attachToRoot, component);
    }
}
