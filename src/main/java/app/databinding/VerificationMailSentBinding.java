/*
 * Holds the button, divider, title and message views of dialog_verification_mail_sent and binds no
 * variables. Its inflate methods accept no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class VerificationMailSentBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final View divider;

    public final TextView titleText;

    public final TextView messageText;

    protected VerificationMailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button, View divider, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Uses DataBindingUtil's default component and forwards.
     */
    public static VerificationMailSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and attachToRoot false. The returned root view is therefore
     * detached, carries no parent layout parameters, and must be added to a parent by the caller.
     */
    @Deprecated
    public static VerificationMailSentBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification_mail_sent, null, false, component);
    }
}
