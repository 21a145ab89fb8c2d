/*
 * Gives typed access to the logout dialog's title, message, confirm and cancel buttons, and two
 * divider views. Its model slot is typed as LogoutDialog. The static inflate methods build
 * R.layout.dialog_logout and cast the result, and setViewModel is left for a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog2.LogoutDialog;

import com.cyrobex.app.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final View dividerTop;

    public final TextView messageText;

    public final Button cancelButton;

    public final TextView titleText;

    public final View dividerBottom;

    /**
     * Typed as LogoutDialog, so setViewModel takes the dialog object itself. It stays null until a
     * subclass assigns it.
     */
    protected LogoutDialog viewModel;

    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, Button confirmButton, Button cancelButton, View dividerTop, View dividerBottom, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
    }

    public abstract void setViewModel(LogoutDialog viewModel);

    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates dialog_logout through inflateInternal and casts the result to this type.
        return (DialogLogoutBinding)inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }
}
