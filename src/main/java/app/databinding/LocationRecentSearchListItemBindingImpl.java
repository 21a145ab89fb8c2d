/*
 * Binds one recent-search row: a RecentSearch item fills a date-range view and the address text,
 * and a click on the whole row forwards that item to a listener. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings() then reads the stored item and writes
 * the views, while onClick reads both stored fields at click time. Bits are 0x1 item, 0x2 listener
 * and 0x4 invalidate-all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.location.RecentSearch;

import org.threeten.bp.LocalDateTime;

import app.callback.BindingClickListener;

public class LocationRecentSearchListItemBindingImpl extends LocationBinding implements BindingClickListener.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the constructor reads slot 0 of the three-slot array as the
     * root, slot 1 as addressText and slot 2 as the date view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;

    public LocationRecentSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationRecentSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // The callback id 1 comes back as onClick's first argument, which onClick does not read.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after a listener-only change (0x2) until the next executeBindings()
            // clears the flags, even though no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (75 == variableId) {
                setLocationItem((RecentSearch) variable);
            }
            else if (81 == variableId) {
                setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The item is stored in mLocation, which both executeBindings() and onClick read.
     */
    public void setLocationItem(RecentSearch LocationItem) {
        this.mLocation = LocationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * The listener is stored in mFormatter, and that is the field onClick checks. Bit 0x2 is in no
     * mask of executeBindings(), because the listener is only read at click time.
     */
    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        this.mFormatter = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalDateTime locationStartDate = null;
        Location locationLocation = null;
        RecentSearch location = mLocation;
        LocalDateTime locationEndDate = null;
        String locationLocationDisplayName = null;

        // Mask 0x5 is the item bit or invalidate-all. A null item, or one with no location, leaves
        // the dates and name null, and those nulls are still passed to the view setters below.
        if ((dirtyFlags & 0x5L) != 0) {


                if (location != null) {
                    // read location.endDate
                    locationEndDate = location.getEndDate();
                    // read location.location
                    locationLocation = location.getLocation();
                    // read location.startDate
                    locationStartDate = location.getStartDate();
                }


                if (locationLocation != null) {
                    // read location.location.displayName
                    locationLocationDisplayName = locationLocation.getName();
                }
        }
        // The row listener is attached only on an invalidate-all pass, which the constructor
        // triggers; neither setter ever sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingsKtKt.setDateRangeText(this.mboundView2, locationStartDate, locationEndDate);
            TextViewBindingAdapter.setText(this.addressText, locationLocationDisplayName);
        }
    }

    /**
     * Reads both fields when the row is tapped, so it uses the item and listener current at that
     * moment rather than those of the last bind. With no listener the tap is dropped, and a null
     * item is passed through as is.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // formatter != null
        boolean formatterJavaLangObjectNull = false;
        // formatter
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener formatter = mFormatter;
        // location
        RecentSearch location = mLocation;



        formatterJavaLangObjectNull = (formatter) != (null);
        if (formatterJavaLangObjectNull) {




            formatter.onItemClick(callbackArg_1, location);
        }
    }
}
