/*
 * Declares the view holder for the rental booking "what happens" dialog. It keeps one final
 * reference per view and offers static inflate methods that build the layout and return the
 * concrete binding. A subclass looks up the views and passes them into the protected constructor.
 * No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRentalBookingConfirmationWhatHappensBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;

    /**
     * Views are assigned strictly by position, so a subclass must pass them in this parameter
     * order. A different order stores a view under another field's name, and nothing reports it
     * unless a cast fails.
     */
    protected DialogRentalBookingConfirmationWhatHappensBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout root2, ConstraintLayout contentLayout, TextView titleText, View divider,
        TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
        TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
        TextView text11, TextView text12, TextView text13, TextView text14, TextView text15,
        TextView text16) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
    }

    @NonNull
    public static DialogRentalBookingConfirmationWhatHappensBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers without a custom component
        // can use this three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRentalBookingConfirmationWhatHappensBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_rental_booking_confirmation_what_happens into root,
        // attaching it only when attachToRoot is true, and the result is cast to this type.
        return (DialogRentalBookingConfirmationWhatHappensBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.dialog_rental_booking_confirmation_what_happens, root, attachToRoot, bindingComponent);
    }
}
