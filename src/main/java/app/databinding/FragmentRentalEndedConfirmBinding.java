/*
 * Holds the confirm button, message text and toolbar of the fragment_rental_ended_confirm layout
 * and one bindable RentalInProgressViewModel. inflate creates the layout with its binding, and
 * setViewModel, which a concrete subclass implements, supplies the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class FragmentRentalEndedConfirmBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Toolbar toolbar;

    protected RentalInProgressViewModel mViewModel;

    /**
     * Arguments are positional; a Button is also a TextView, so keep this order when adding views.
     */
    protected FragmentRentalEndedConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button confirmButton, TextView messageText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.toolbar = toolbar;

    }

    public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

    @NonNull
    public static FragmentRentalEndedConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRentalEndedConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the confirm layout into root, attaching it only when attachToRoot is true, and
        // returns the typed binding.
        return (FragmentRentalEndedConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_ended_confirm, root, attachToRoot, component);
    }

}
