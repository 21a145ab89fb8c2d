/*
 * Binds a car-photos screen by passing the photo slot list from a view model's LiveData to a
 * RecyclerView helper, together with a click handler and a lifecycle owner. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, re-registers the observer and sets up the adapter
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class MyCarPhotosBindingImpl extends MyCarPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and placed at index 2 of
        // the bindings array; indices 0 and 1 hold the root and the RecyclerView.
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView photosRecyclerView;

    /**
     * Bit layout: 0x1 photo slot LiveData changed, 0x2 handler, 0x4 lifecycle owner, 0x8 view
     * model, 0x10 full invalidation. Starting at -1 sets every bit, so the binding reports pending
     * work even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public MyCarPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyCarPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used as local field id 0 for the photo slot
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.photosRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.photosRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them; 0x10 falls inside the 0x1f
                // mask tested in executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    // variable ids come from the generated BR class
    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (190 == variableId) {
            setViewLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (189 == variableId) {
            setViewModel((MyCarPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RecyclerViewBindings.ItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.lifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyCarPhotosViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0,
                // ...) in executeBindings. A true return makes the base class schedule a rebind.
                return onChangeCarPhotos((androidx.lifecycle.LiveData<java.util.List<MyCarPhotosViewModel.PhotoSlot>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1 dirty; any other fieldId returns false,
     * so no rebind follows.
     */
    private boolean onChangeCarPhotos(androidx.lifecycle.LiveData<java.util.List<MyCarPhotosViewModel.PhotoSlot>> ViewModelPhotoSlots, int fieldId) {
        // 0 is the id of "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter or LiveData update
            // that arrives during this pass sets new bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewBindings.ItemClickListener handler = this.handler;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        MyCarPhotosViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<MyCarPhotosViewModel.PhotoSlot>> viewModelPhotoSlotsLiveData = null;
        java.util.List<MyCarPhotosViewModel.PhotoSlot> viewModelPhotoSlots = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoSlots
                    viewModelPhotoSlotsLiveData = viewModel.getPhotoSlots();
                }
                // Called even when the LiveData is null, so a registration left over from an
                // earlier view model is removed rather than kept.
                updateLiveDataRegistration(0, viewModelPhotoSlotsLiveData);


                if (viewModelPhotoSlotsLiveData != null) {
                    // read viewModel.photoSlots.getValue()
                    viewModelPhotoSlots = viewModelPhotoSlotsLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only the handler changed, dirtyFlags is 0x2, the 0x1f test passes, and
            // the adapter is set up again with the current list, row layout, handler and owner;
            // the remaining arguments are fixed.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.photosRecyclerView, viewModelPhotoSlots, R.layout.row_edit_car_images, handler, null, lifecycleOwner, null, false, null, null);
        }
    }
}
