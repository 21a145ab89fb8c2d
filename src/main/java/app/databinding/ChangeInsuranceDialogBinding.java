/*
 * Exposes the insurance-change dialog's two buttons and three text views as typed fields, along
 * with a bindable InsuranceChangeDialog that a concrete subclass applies to them. Callers get an
 * instance from inflate, which inflates R.layout.dialog_change_insurance and casts the result to
 * this type. They then pass the model to setViewModel.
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

import app.owner.mycar.InsuranceChangeDialog;
import com.cyrobex.app.R;

public abstract class ChangeInsuranceDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView amountText;
    /**
     * Only a subclass can assign this, through the abstract setViewModel. The code here stores it
     * but never reads it.
     */
    @Bindable
    protected InsuranceChangeDialog viewModel;

    protected ChangeInsuranceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , TextView titleText
        , TextView messageText
        , TextView amountText
    ) {
        // Java requires the parent constructor to run first. It receives the root view and the
        // number of observed local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.amountText = amountText;
    }

    @NonNull
    public static ChangeInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component from DataBindingUtil, so callers do not have to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout resource inflates to a subclass of this type. Any
        // other layout would fail here with ClassCastException.
        return (ChangeInsuranceDialogBinding) inflateInternal(inflater, R.layout.dialog_change_insurance, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable InsuranceChangeDialog va);

}
