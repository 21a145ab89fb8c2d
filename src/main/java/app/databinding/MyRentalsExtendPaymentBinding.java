/*
 * Gives typed access to the views of fragment_my_rentals_extend_payment. These are a pay button,
 * price and total text, an item list, start and end layouts, a RentalBookingStartEndView, and date
 * and extend text. It also has three dividers, a toolbar, a container and an included layout
 * exposed as its own binding. A LifecycleOwner and a MyRentalsExtendPaymentViewModel reach a
 * subclass through setOwner and setViewModel. Because this file does not import R, the layout
 * resource is referred to by its fully qualified name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingStartEndView;
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel;

public abstract class MyRentalsExtendPaymentBinding extends ViewDataBinding {

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final Button payButton;

    public final TextView priceText;

    public final TextView totalText;

    /**
     * A nested binding rather than a view; the included layout's views are reached through its own
     * fields.
     */
    public final RentalActionItemBinding includedSummary;

    public final RecyclerView itemList;

    public final RelativeLayout startLayout;

    public final RelativeLayout endLayout;

    public final RentalBookingStartEndView startEndView;

    public final TextView dateText;

    public final Toolbar toolbar;

    public final ConstraintLayout container;

    public final TextView extendText;

    /**
     * A layout variable set through setOwner. It is separate from the owner that
     * ViewDataBinding.setLifecycleOwner takes for observing LiveData, and the two are set through
     * different methods.
     */
    protected LifecycleOwner lifecycleOwner;

    /**
     * Both variables are null until their setters run.
     */
    protected MyRentalsExtendPaymentViewModel viewModel;

    /**
     * The three dividers, the two RelativeLayouts and the several TextViews are each assigned only
     * by position. Argument order must therefore match exactly, or views of the same type get
     * swapped silently.
     */
    protected MyRentalsExtendPaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider1, View divider2, View divider3, Button payButton,
        TextView priceText, TextView totalText, RentalActionItemBinding includedSummary,
        RecyclerView itemList, RelativeLayout startLayout, RelativeLayout endLayout,
        RentalBookingStartEndView startEndView, TextView dateText, Toolbar toolbar,
        ConstraintLayout container, TextView extendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.payButton = payButton;
        this.priceText = priceText;
        this.totalText = totalText;
        this.includedSummary = includedSummary;
        this.itemList = itemList;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startEndView = startEndView;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.container = container;
        this.extendText = extendText;
    }

    public abstract void setOwner(LifecycleOwner lifecycleOwner);

    public abstract void setViewModel(MyRentalsExtendPaymentViewModel viewModel);

    /**
     * Forwards with the default component from DataBindingUtil.
     */
    public static MyRentalsExtendPaymentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_my_rentals_extend_payment into root, attaching the view only when
     * attachToRoot is true.
     */
    @Deprecated
    public static MyRentalsExtendPaymentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_my_rentals_extend_payment, root, attachToRoot, component);
    }
}
