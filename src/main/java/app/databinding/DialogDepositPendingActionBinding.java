/*
 * Holds the view references and the single pendingAction variable for the
 * dialog_deposit_pending_action layout. The two inflate overloads chain into
 * ViewDataBinding.inflateInternal with that layout id. A concrete subclass implements
 * setPendingAction, and getPendingAction only reads the protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.PendingActionForDeposit;
import com.cyrobex.app.R;

public abstract class DialogDepositPendingActionBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView imageView;
    public final ImageView statusImage;
    public final TextView messageText;
    public final TextView titleText;
    // variables
    protected PendingActionForDeposit pendingAction;

    /**
     * The views arrive in layout order and are stored once in final fields, so a subclass must
     * resolve every view before calling this constructor; none can be replaced afterwards.
     */
    protected DialogDepositPendingActionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, Button cancelButton,
            Button confirmButton, ImageView statusImage, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageView = imageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Abstract. Because the getter below only reads pendingAction, it returns null until an
     * implementation assigns the field.
     */
    public abstract void setPendingAction(PendingActionForDeposit pendingAction);

    public static DialogDepositPendingActionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDepositPendingActionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_pending_action, root,
                attachToRoot, component);
    }

    // Getters, so that Kotlin sets the variables as properties.
    public PendingActionForDeposit getPendingAction() { return pendingAction; }
}
