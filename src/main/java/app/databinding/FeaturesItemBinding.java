/*
 * Binds one feature row from a Triple. Its first element is passed to featureText.setText as an
 * int, its second chooses the icon, and its third sets the selected state on both the icon and the
 * root. A root click passes the Features value to the stored listener. The dirty bits are 0x1 for
 * a new Triple, 0x2 for a new listener and 0x4 for a full invalidation. executeBindings() redraws
 * the row for 0x1 or 0x4 and attaches the click listener only for 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Features;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import kotlin.Triple;

import app.callback.BindingClickListener;

public class FeaturesItemBinding extends RentalBookingFiltersFeatureListItemBinding implements BindingClickListener.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings().
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    public FeaturesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 is the root, 1 the icon ImageView and 2 the feature TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so only setter calls trigger rebinds and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.featureIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.featureText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so the 0x4 pass has it to attach; this single instance is
        // reused for every click.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x4, so one bit redraws the row and attaches the
                // click listener.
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
            // Id 75 sets the Triple and 81 the listener; other ids return false.
            if (75 == variableId) {
                // The cast is unchecked against the Triple's type arguments. A wrong element type
                // fails only when executeBindings() reads it.
                setFeatures((Triple<Integer, Features, Boolean>) variable);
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
     * The Triple is stored in mFeatureInfo, which both executeBindings() and onClick read.
     */
    public void setFeatures(Triple<Integer, Features, Boolean> FeatureInfo) {
        this.mFeatureInfo = FeatureInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        // The listener is stored in mFormatter, which onClick reads. Bit 0x2 appears in no mask,
        // so a new listener changes nothing on screen and takes effect at the next click.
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
        int featureTextAndroidStringFeatureInfoGetFirst = 0;
        Boolean featureInfoGetThird = null;
        Features featureInfoGetSecond = null;
        Triple<Integer, Features, Boolean> featureInfo = mFeatureInfo;
        Integer featureInfoGetFirst = null;

        // 0x5 is 0x1|0x4: a new Triple or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Triple leaves every local at its default: null features, null selected
                // state and 0 for the text.
                if (featureInfo != null) {
                    // read featureInfo.third
                    featureInfoGetThird = featureInfo.getThird();
                    // read featureInfo.second
                    featureInfoGetSecond = featureInfo.getSecond();
                    // read featureInfo.first
                    featureInfoGetFirst = featureInfo.getFirst();
                }


                // A null first element also leaves the text value at 0.
                if (featureInfoGetFirst != null) {
                    // read featureInfo.first.intValue()
                    featureTextAndroidStringFeatureInfoGetFirst = featureInfoGetFirst.intValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.cyrobex.app.bindings.ImageBindingsKtKt.setFeatureIcon(this.featureIcon, featureInfoGetSecond);
            ViewExtensionsKt.setSelectedIfTrue(this.featureIcon, featureInfoGetThird);
            ViewExtensionsKt.setSelectedIfTrue(this.mboundView0, featureInfoGetThird);
            // This is the int overload of setText, which treats the value as a string resource id;
            // a Triple whose first element is a string resource id shows that string.
            this.featureText.setText(featureTextAndroidStringFeatureInfoGetFirst);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // formatter != null
        boolean formatterJavaLangObjectNull = false;
        // formatter
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener formatter = mFormatter;
        // featureInfo.second
        Features featureInfoSecond = null;
        // featureInfo
        Triple<Integer, Features, Boolean> featureInfo = mFeatureInfo;
        // featureInfo != null
        boolean featureInfoJavaLangObjectNull = false;



        // Both the listener and the Triple must be non-null, or the click is dropped. The Features
        // passed on can still be null if the Triple's second element is null, and callbackArg_0 is
        // ignored.
        formatterJavaLangObjectNull = (formatter) != (null);
        featureInfoJavaLangObjectNull = (featureInfo) != (null);
        if ((formatterJavaLangObjectNull) && (featureInfoJavaLangObjectNull)) {



                // read featureInfo.second
                featureInfoSecond = featureInfo.getSecond();


            formatter.onItemClick(callbackArg_1, featureInfoSecond);
        }
    }
}
