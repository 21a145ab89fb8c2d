/*
 * Exposes the reset-password confirmation dialog's OK button, a divider view and four text views
 * as typed fields, along with a bindable email string that a concrete subclass applies. Callers
 * get an instance from inflate, which inflates R.layout.dialog_reset_password_mail_sent and casts
 * the result. They then pass the address to setEmail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class ResetPasswordMailSentBinding extends ViewDataBinding {
    @NonNull
    public final Button okButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView hintText;
    /**
     * Only a subclass can assign this, through the abstract setEmail. The code here stores it but
     * never reads it.
     */
    @Bindable
    protected String email;

    protected ResetPasswordMailSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okButton
        , View divider
        , TextView titleText
        , TextView messageText
        , TextView emailText
        , TextView hintText
    ) {
        // Java requires the parent constructor to run first. It takes the root view and the
        // observed-field count before the six view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.emailText = emailText;
        this.hintText = hintText;
    }

    @NonNull
    public static ResetPasswordMailSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component from DataBindingUtil, so callers can leave the
        // component out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResetPasswordMailSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the inflated layout maps to a subclass of this type. Otherwise
        // it throws ClassCastException.
        return (ResetPasswordMailSentBinding) inflateInternal(inflater, R.layout.dialog_reset_password_mail_sent, root, attachToRoot, bindingComponent);
    }

    public abstract void setEmail(@Nullable String va);
}
