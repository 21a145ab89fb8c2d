/*
 * Binds the fragment_owner_my_bookings_damage_condition layout, exposing its root ConstraintLayout
 * and Toolbar. It has two variables, a MyBookingsDamageConditionViewModel and an ItemClickListener
 * named selectedCondition. Both are set only through abstract setters with no getters, and
 * inflation creates the view with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class FragmentOwnerMyBookingsDamageConditionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    // variables
    protected MyBookingsDamageConditionViewModel viewModel;
    protected ItemClickListener selectedCondition;

    /**
     * rootLayout and toolbar are final and assigned once, with the subclass supplying them in this
     * order.
     */
    protected FragmentOwnerMyBookingsDamageConditionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setSelectedCondition(ItemClickListener selectedCondition);

    public abstract void setViewModel(MyBookingsDamageConditionViewModel viewModel);

    public static FragmentOwnerMyBookingsDamageConditionBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOwnerMyBookingsDamageConditionBinding inflate(LayoutInflater inflater,
                                                                        Object component) {
        // inflateInternal gets a null parent and a false attach flag, so the caller attaches the
        // returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_owner_my_bookings_damage_condition,
                null, false, component);
    }
}
