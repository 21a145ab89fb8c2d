/*
 * Holds a label and two RecyclerViews for the time_spinner layout, with separate lists of hour and
 * minute strings as bindable variables. The getters return the lists last stored by the abstract
 * setters of a concrete subclass. inflate creates the layout and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;

import java.util.List;

public abstract class TimeSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView hoursList;

    @NonNull
    public final RecyclerView minutesList;

    /**
     * getHours returns this same reference, so a change made through the returned list is seen by
     * every holder of it.
     */
    protected List<String> mHours;

    protected List<String> mMinutes;

    protected TimeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView labelText, RecyclerView hoursList, RecyclerView minutesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.hoursList = hoursList;
        this.minutesList = minutesList;

    }
    public abstract void setHours(@Nullable List<String> hours);

    @Nullable
    public List<String> getHours() {
        return mHours;
    }

    @Nullable
    public List<String> getMinutes() {
        return mMinutes;
    }

    public abstract void setMinutes(@Nullable List<String> minutes);

    @NonNull
    public static TimeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static TimeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot, @Nullable Object component) {
        // Inflates time_spinner into root, attaching it only when attachToRoot is true, and
        // returns the binding.
        return (TimeSpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.time_spinner, root, attachToRoot, component);
    }

}
