/*
 * Declares typed handles for every view of the damage-condition layout and a hook for attaching a
 * DamageConditionViewModel. The constructor fills each public final field once, so callers reach
 * views without searching for them. Both inflate methods end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_damage_condition. The shorter one only supplies the default binding
 * component. A concrete subclass supplies setViewModel and the rebinding that follows it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.review.DamageConditionViewModel;

public abstract class FragmentDamageConditionBinding extends ViewDataBinding {

    /**
     * View model the concrete binding reads on each rebind. It is null until setViewModel runs,
     * and while it is null every observed value is treated as null.
     */
    protected DamageConditionViewModel viewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final ImageView frontImage;
    public final RecyclerView closeupList;
    public final ImageView driverBackImage;
    public final ImageView driverFrontImage;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView passengerFrontImage;
    public final ImageView passengerBackImage;
    public final ProgressBar progressBar;
    public final ViewPager2 sectorPager;
    public final Toolbar toolbar;

    /**
     * The subclass locates each view before this call. _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected FragmentDamageConditionBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Button primaryButton, Button secondaryButton,
            Barrier topBarrier, Barrier bottomBarrier, ImageView frontImage,
            RecyclerView closeupList, ImageView driverBackImage, ImageView driverFrontImage,
            Guideline guideline, ConstraintLayout rootLayout, TextView titleText,
            ImageView passengerFrontImage, ImageView passengerBackImage, ProgressBar progressBar,
            ViewPager2 sectorPager, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.frontImage = frontImage;
        this.closeupList = closeupList;
        this.driverBackImage = driverBackImage;
        this.driverFrontImage = driverFrontImage;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.passengerFrontImage = passengerFrontImage;
        this.passengerBackImage = passengerBackImage;
        this.progressBar = progressBar;
        this.sectorPager = sectorPager;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root at once.
     */
    public static FragmentDamageConditionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDamageConditionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Performs the inflation for both overloads and passes component through unchanged.
        return ViewDataBinding.<FragmentDamageConditionBinding>inflateInternal(inflater,
                R.layout.fragment_damage_condition, root, attachToRoot, component);
    }

    /**
     * The concrete binding stores the model, marks every value stale and schedules a rebind.
     */
    public abstract void setViewModel(DamageConditionViewModel viewModel);

}
