/*
 * Binds the views of the dialog_device_not_supported layout to typed, non-null fields and inflates
 * that layout through the data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the cast holds only if that call returns this binding type.
 * Concrete subclasses pass the views they find into the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class DeviceNotSupportedDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button okButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ConstraintLayout root;

    protected DeviceNotSupportedDialogBinding(Object bindingComponent, View root, int localFieldCount, Button okButton,
        ImageView iconImage, TextView titleText, TextView messageText, TextView detailText,
        ConstraintLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        // The root field is filled from the ConstraintLayout argument root2; the View parameter
        // named root only goes to super as the binding's root.
        this.root = root2;
    }

    @NonNull
    public static DeviceNotSupportedDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil currently holds as its default, which may be
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNotSupportedDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceNotSupportedDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_not_supported, root, attachToRoot, bindingComponent);
    }
}
