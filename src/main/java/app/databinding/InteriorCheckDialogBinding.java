/*
 * Exposes the interior-check dialog's two buttons, its image view and two text views as typed
 * fields, along with a bindable InteriorCheckDialog that a concrete subclass applies to them.
 * Callers get an instance from inflate, which inflates R.layout.dialog_interior_check and casts
 * the result. They then hand the dialog object to setDialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.InteriorCheckDialog;

public abstract class InteriorCheckDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Only a subclass can assign this, through the abstract setDialog. The code here never reads
     * it.
     */
    @Bindable
    protected InteriorCheckDialog dialog;

    protected InteriorCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , ImageView checkImage
        , TextView titleText
        , TextView messageText
    ) {
        // Java requires the parent constructor to run first. It takes the root view and the
        // observed-field count, and only then are the five view references assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.checkImage = checkImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static InteriorCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component from DataBindingUtil, so this short form needs no
        // component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteriorCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the inflated layout maps to a subclass of this type. Otherwise
        // it throws ClassCastException.
        return (InteriorCheckDialogBinding) inflateInternal(inflater, R.layout.dialog_interior_check, root, attachToRoot, bindingComponent);
    }

    public abstract void setDialog(@Nullable InteriorCheckDialog va);
}
