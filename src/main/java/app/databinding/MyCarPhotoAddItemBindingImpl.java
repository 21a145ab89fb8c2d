/*
 * Binds a photo slot row: a caption built from the slot's position name, a position text, a
 * shimmer layout driven by an uploading flag, an image loaded from a display URL, and two click
 * targets. The slot and the click handler arrive through setters that mark dirty bits. The slot's
 * two LiveData values are observed through local slots 0 and 1, and their changes mark further
 * bits through onFieldChange. executeBindings recomputes only the expressions whose bits are set,
 * and onClick forwards clicks from either target to the handler along with the current slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrobex.app.R;
import app.callback.BindingClickListener;

public class MyCarPhotoAddItemBindingImpl extends MyCarPhotoItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.add_photo_background, 6);
        sViewsWithIds.put(R.id.add_photo_icon, 7);
    }
    // views
    @NonNull
    private final ShimmerFrameLayout shimmerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mListener;

    /**
     * Built with source id 1 and attached to dateText; mListener carries id 2 and is attached to
     * deleteImage, and onClick tells the two apart by that id.
     */
    private final android.view.View.OnClickListener mListener1;

    public MyCarPhotoAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyCarPhotoAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: one for the display URL LiveData and one
        // for the uploading LiveData.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.captionText.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.deleteImage.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mListener = new BindingClickListener(this, 2);
        mListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is part of every mask in executeBindings, so the first pass rebinds
                // all views and attaches the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 takes a PhotoSlot and id 81 a click handler; other ids return false, and a value
        // of the wrong type fails its cast.
        if (75 == variableId) {
            setPhotoSlot((com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel.PhotoSlot) variable);
        }
        else if (81 == variableId) {
            setClickHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoSlot(@Nullable com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel.PhotoSlot PhotoSlot) {
        // Bit 0x4 makes the next pass re-read the caption, the position and both LiveData values
        // of the new slot.
        this.photoItem = PhotoSlot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener ClickHandler) {
        // No mask in executeBindings tests bit 0x8, because onClick reads eventHandler when the
        // click happens; a new handler therefore takes effect without any view update.
        this.eventHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 holds the display URL LiveData and slot 1 the uploading LiveData, matching the
        // indices passed to updateLiveDataRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> PhotoSlotDisplayUrl, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which tells the base class a rebind is
        // needed; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhotoSlotUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playSlotDisplayUrl = null;
        java.lang.String myCarPhotosViewModelPhotoSlotPositionPhotoCaptionTextAndroidStringAddPhotoCaptionText = null;
        com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel.PhotoSlot photoItem = this.photoItem;
        java.lang.String myCarPhotosViewModelPhotoSlotPositionName = null;
        java.lang.Boolean playSlotUploading = null;
        com.syvito.apollo.type.VehiclePresentationImagePosition myCarPhotosViewModelPhotoSlotPosition = null;
        androidx.lifecycle.LiveData<java.lang.String> playSlotDisplayUrlLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playSlotUploadingLiveData = null;

        // 0x17 covers every bit that feeds a computed value (display URL, uploading, slot and full
        // rebind) and leaves out only the handler bit 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


                // With positionName Front the caption becomes Add Front photo; a null slot or a
                // null name gives Add null photo, because string concatenation writes null as
                // text.
                if ((dirtyFlags & 0x14L) != 0) {

                    if (photoItem != null) {
                        // read myCarPhotosViewModel.photoSlot.positionName
                        myCarPhotosViewModelPhotoSlotPositionName = photoItem.getPositionName();
                        // read myCarPhotosViewModel.photoSlot.position
                        myCarPhotosViewModelPhotoSlotPosition = photoItem.getPosition();
                    }

                    // read ("Add ") + (myCarPhotosViewModel.photoSlot.positionName) + (" photo")
                    myCarPhotosViewModelPhotoSlotPositionPhotoCaptionTextAndroidStringAddPhotoCaptionText = ("Add ") + (myCarPhotosViewModelPhotoSlotPositionName) + (" photo");
                }


                if ((dirtyFlags & 0x15L) != 0) {


                    if (photoItem != null) {
                        // read myCarPhotosViewModel.photoSlot.displayUrl
                        playSlotDisplayUrlLiveData = photoItem.getDisplayUrl();
                    }
                    // Passing a different or null LiveData replaces or drops the earlier
                    // registration in slot 0, so a previous slot's URL updates stop reaching this
                    // row.
                    updateLiveDataRegistration(0, playSlotDisplayUrlLiveData);


                    // getValue can be null before the LiveData holds a value, so the URL may stay
                    // null even when a slot is set.
                    if (playSlotDisplayUrlLiveData != null) {
                        // read myCarPhotosViewModel.photoSlot.displayUrl.getValue()
                        playSlotDisplayUrl = playSlotDisplayUrlLiveData.getValue();
                    }
                }


                if ((dirtyFlags & 0x16L) != 0) {


                    if (photoItem != null) {
                        // read myCarPhotosViewModel.photoSlot.uploading
                        playSlotUploadingLiveData = photoItem.getUploading();
                    }
                    // Same pattern at index 1; when the uploading value changes, onChangeLoading
                    // sets 0x2, and only this branch and the shimmer update run again.
                    updateLiveDataRegistration(1, playSlotUploadingLiveData);


                    if (playSlotUploadingLiveData != null) {
                        // read myCarPhotosViewModel.photoSlot.uploading.getValue()
                        playSlotUploading = playSlotUploadingLiveData.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, myCarPhotosViewModelPhotoSlotPositionPhotoCaptionTextAndroidStringAddPhotoCaptionText);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setImagePositionText(this.sizeText, myCarPhotosViewModelPhotoSlotPosition);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null uploading value is passed on as null; bindShimmerCondition decides what that
            // means for the shimmer.
            com.cyrobex.app.bindings.AppBindingsKt.bindShimmerCondition(this.shimmerLayout, playSlotUploading);
        }
        // Listeners are attached only on a full rebind, which the constructor requests once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteImage.setOnClickListener(mListener);
            this.dateText.setOnClickListener(mListener1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The display URL is loaded into the view held as deleteImage, the same view that
            // carries the source-2 click listener.
            com.cyrobex.app.bindings.AppBindingsKt.loadImage(this.deleteImage, playSlotDisplayUrl, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies photoItem and eventHandler into locals, so the null check and the
        // call use the same handler; when no handler is set the click is dropped.
        if (sourceId == 1) {
            // callback with target eventHandler != null
            com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel.PhotoSlot myCarPhotosViewModelPhotoSlot = photoItem;
            com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback = eventHandler;
            boolean eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallbackIsNotNull = eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback != null;
            if (eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallbackIsNotNull) {

                eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback.onItemClick(callbackArg_0, myCarPhotosViewModelPhotoSlot);
            }
        }
        else if (sourceId == 2) {
            // callback with target eventHandler != null
            com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel.PhotoSlot myCarPhotosViewModelPhotoSlot = photoItem;
            com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback = eventHandler;
            boolean eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallbackIsNotNull = eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback != null;
            if (eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallbackIsNotNull) {

                eventHandlerOnItemClickMyCarPhotosViewModelPhotoSlotCallback.onItemClick(callbackArg_0, myCarPhotosViewModelPhotoSlot);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem.displayUrl
        flag 1 (0x2L): photoItem.uploading
        flag 2 (0x4L): photoItem
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
