/*
 * Binds a review card: a title label, a rating bar with a change listener, and two containers
 * whose visibility follows a loading LiveData. Each setter stores its value, sets one dirty bit
 * (0x1 loading, 0x2 listener, 0x4 title, with 0x8 as the full invalidation) and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bits are set. The loading LiveData is observed as local field 0, so a new value posted to it
 * marks bit 0x1 through onFieldChange without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.willy.ratingbar.ScaleRatingBar;

public class ReviewCardBindingImpl extends ReviewCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the thanks label has an id without a binding expression. It takes slot 5 of the
        // six-slot view array.
        sViewsWithIds.put(R.id.lblRatingThanks, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;

    public ReviewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the loading LiveData registered in
        // setIsLoading.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ScaleRatingBar) bindings[3]
            );
        this.ratingLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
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
                // This sets only 0x8, and every mask in executeBindings includes that bit, so all
                // views refresh.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed. Other ids return false and request no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeRatingData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingData(MutableLiveData<Boolean> RatingData, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class to schedule a rebind for the new LiveData value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each known variable id goes to its typed setter. The cast throws ClassCastException
            // if a value of another type arrives under that id.
            if (118 == variableId) {
                setRatingListener((com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener) variable);
            }
            else if (175 == variableId) {
                setTitle((String) variable);
            }
            else if (153 == variableId) {
                setIsLoading((MutableLiveData<Boolean>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRatingListener(com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener RatingListener) {
        this.mRatingListener = RatingListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(MutableLiveData<Boolean> IsLoading) {
        // Registration happens before the field is stored. This moves the observer from the
        // previous LiveData to this one, so only the current one can mark the card dirty.
        updateLiveDataRegistration(0, IsLoading);

        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isLoading = mIsLoading;
        Boolean isLoadingGetValue = null;
        com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener ratingListener = mRatingListener;
        String title = mTitle;


        // Mask 0x9 means the loading data changed or a full invalidation happened. The value is
        // read only then, and it stays null when no LiveData is set.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isLoading != null) {
                    // read isLoading.getValue()
                    isLoadingGetValue = isLoading.getValue();
                }
        }
        // Mask 0xc covers a title change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.ratingLabel, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same loading value drives both containers, one through setGoneIfTrue and the
            // other through setGoneUnlessTrue.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView1, isLoadingGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView4, isLoadingGetValue);
        }
        // Mask 0xa covers a listener change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            com.cyrobex.app.bindings.RatingBarBindingsKtKt.setRatingChangeListener(this.ratingBar, ratingListener);
        }
    }
}
