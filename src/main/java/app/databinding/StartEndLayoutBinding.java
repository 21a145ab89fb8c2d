/*
 * Abstract binding for the start_end layout that exposes its ten views as public final fields and
 * holds a StartEndView variable for subclasses to bind. The static inflate methods inflate that
 * layout and return its binding; the three-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.availability.StartEndView;

public abstract class StartEndLayoutBinding extends ViewDataBinding {
    public final View bottomDividerView;
    public final View dividerView;
    public final TextView endLabelView;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView labelView;
    protected StartEndView mStartEndView;
    public final TextView startLabelView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    public abstract void setStartEndView(StartEndView startEndView);

    /**
     * Lets ViewDataBinding set up the root and the observation slots, then only stores the view
     * references passed in by a subclass.
     */
    protected StartEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, TextView valueView, View dividerView, ImageView iconView, TextView labelView, TextView startLabelView, TextView endLabelView, View bottomDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.startLabelView = startLabelView;
        this.endLabelView = endLabelView;
        this.bottomDividerView = bottomDividerView;
    }

    public static StartEndLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartEndLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.start_end into root, attaching it only if attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.start_end, root, attachToRoot, component);
    }
}
