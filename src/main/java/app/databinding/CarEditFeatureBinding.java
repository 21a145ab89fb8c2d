/*
 * Binds one selectable feature row: a label and a circle icon filled from a FeatureItem, plus a
 * click area that hands the row's view and item to an item-click listener. Setters and LiveData
 * changes OR bits into mDirtyFlags under the lock and request a rebind. executeBindings later
 * takes and clears those bits, then pushes into the views only the values those bits cover. The
 * item's selected LiveData is observed through local field slot 0, so a change to its value marks
 * bit 0x1 and redraws only the icon, while the listener is read at click time rather than during
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class CarEditFeatureBinding extends CarFeaturesBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout ownerLayout;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Bits: 0x1
     * selected LiveData, 0x2 item, 0x4 listener, 0x8 full rebind.
     */
    private long mDirtyFlags = -1;

    public CarEditFeatureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout, matching indexes 0 to 3 as the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarEditFeatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, where executeBindings registers the selected
        // LiveData.
        super(bindingComponent, root, 1
        );
        this.ownerLayout = (android.widget.LinearLayout) bindings[0];
        this.ownerLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Schedules the first full bind so the click listener, label and icon are set before the
        // row is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces every branch because each mask tested in executeBindings (0xb, 0xa,
            // 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, which is what zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selected LiveData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // Only fieldId 0 marks the icon dirty, and returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which redoes the label and the icon and re-registers the selected LiveData of
     * the new item in slot 0.
     */
    public void setViewModel(@Nullable FeatureItem ViewModel) {
        this.featuresViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 75 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no branch in executeBindings because onClick reads the listener field
     * on each click; the rebind request still runs.
     */
    public void setListener(@Nullable RecyclerViewBindings.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((FeatureItem) variable);
        }
        else if (81 == variableId) {
            setListener((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Copies both fields to locals first, so a setter running meanwhile cannot swap them between
     * the null check and the call. With no listener the click is dropped; a null item is still
     * passed on.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        RecyclerViewBindings.ItemClickListener listener = this.listener;
        // viewModel
        FeatureItem viewModel = this.featuresViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureItem viewModel = this.featuresViewModel;
        java.lang.String viewModelLabel = null;
        boolean viewModelIsSelectedGetValue = false;
        int iconViewIconImageJavaLangObjectNullViewModelIsSelectedGetValueViewModelIsSelectedGetValueAndroidDrawableCircleSelectedAndroidDrawableCircleUnselected = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsSelectedGetValueJavaLangBoolean = null;
        android.graphics.drawable.Drawable iconViewIconImage = null;

        // Mask 0xb covers the selected LiveData, the item and a full rebind. Example: after only
        // setViewModel, dirtyFlags is 0x2; 0x2 & 0xb is nonzero, so the icon is recomputed, and
        // 0x2 & 0xa is nonzero too, so the label is reread.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.getSelected();
                }
                // Runs on every pass of this branch, null included, so slot 0 follows whatever
                // LiveData the current item supplies.
                updateLiveDataRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.getValue()
                    viewModelIsSelectedGetValueJavaLangBoolean = viewModelIsSelected.getValue();
                }

            // safeUnbox turns a null Boolean (no item, no LiveData or no value yet) into false, so
            // such rows show the unselected circle.
            viewModelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsSelectedGetValueJavaLangBoolean);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsSelectedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isSelected.getValue() ? @drawable/circle_selected : @drawable/circle_unselected
                iconViewIconImageJavaLangObjectNullViewModelIsSelectedGetValueViewModelIsSelectedGetValueAndroidDrawableCircleSelectedAndroidDrawableCircleUnselected = viewModelIsSelectedGetValue ? R.drawable.circle_selected : R.drawable.circle_unselected;

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), viewModel.isSelected.getValue() ? @drawable/circle_selected : @drawable/circle_unselected)
                iconViewIconImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), iconViewIconImageJavaLangObjectNullViewModelIsSelectedGetValueViewModelIsSelectedGetValueAndroidDrawableCircleSelectedAndroidDrawableCircleUnselected);
        }
        // Mask 0xa: the label depends only on the item, so a selection change alone (0x1) leaves
        // the text untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getItemLabel();
                }
        }
        // The click listener is attached only on a full rebind; it is the same object for the
        // binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With no item the label is null and goes to setText as such.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applies the drawable chosen from the selected state above, whenever any bit in 0xb
            // was pending.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewIconImage);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelected.getValue() ? @drawable/circle_selected : @drawable/circle_unselected
        flag 5 (0x20L): viewModel.isSelected.getValue() ? @drawable/circle_selected : @drawable/circle_unselected
    flag mapping end*/
}
