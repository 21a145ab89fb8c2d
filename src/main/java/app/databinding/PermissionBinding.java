/*
 * Binds a permission dialog to the view-items LiveData of a permission view model, showing an
 * icon, a title, an HTML description and the texts of two buttons. Setting the view model, or a
 * change in the LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits, re-registers the observer on the current LiveData and writes every view
 * from its value. When the view model, the LiveData or its value is null, the texts become null
 * and the icon id becomes 0.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.permission.AppPermissionViewModel;

public class PermissionBinding extends AppPermissionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id at index 6. Indices 0 to 5
        // hold the scroll root, icon, title, description and the two buttons.
        sViewsWithIds.put(com.cyrobex.app.R.id.permissionContainer, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;

    /**
     * Bits: 0x1 view-items LiveData changed, 0x2 view model set, 0x4 full invalidation.
     * executeBindings rewrites all views when any of them is set.
     */
    private long mDirtyFlags = -1L;
    public PermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observed-field slot 0, which holds the view-items LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The two buttons are held by the parent class; their tags are cleared here in the same
        // way as those of the views held in this class.
        this.allowButton.setTag(null);
        this.denyButton.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // variable id comes from the generated BR class
    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((AppPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppPermissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePermissionData((androidx.lifecycle.LiveData<AppPermissionViewModel.PermissionViewItems>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (fieldId 0); any other field id returns false
     * and schedules nothing.
     */
    private boolean onChangePermissionData(androidx.lifecycle.LiveData<AppPermissionViewModel.PermissionViewItems> ViewModelPermissionData, int fieldId) {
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
            // Reading and clearing under the lock lets updates that arrive during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppPermissionViewModel viewModel = this.viewModel;
        boolean negativeButtonTextNull = false;
        java.lang.String negativeButtonText = null;
        java.lang.String positiveButtonText = null;
        java.lang.String title = null;
        java.lang.String description = null;
        int icon = 0;
        Spanned descriptionFromHtml = null;
        LiveData<AppPermissionViewModel.PermissionViewItems> viewModelViewItems = null;
        AppPermissionViewModel.PermissionViewItems viewModelViewItemsValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewItems
                    viewModelViewItems = viewModel.getViewItems();
                }
                // Called with null too, so a registration on an earlier view model's LiveData is
                // removed.
                updateLiveDataRegistration(0, viewModelViewItems);

                if (viewModelViewItems != null) {
                    // read viewModel.viewItems.getValue()
                    viewModelViewItemsValue = viewModelViewItems.getValue();
                }

                // Example: with no value yet, every field keeps its default, so the strings are
                // null, icon is 0 and negativeButtonTextNull becomes true.
                if (viewModelViewItemsValue != null) {
                    title = viewModelViewItemsValue.getTitle();
                    negativeButtonText = viewModelViewItemsValue.getNegativeButtonText();
                    description = viewModelViewItemsValue.getDescription();
                    positiveButtonText = viewModelViewItemsValue.getPositiveButtonText();
                    icon = viewModelViewItemsValue.getIcon();
                }
                // True both when the item has no negative text and when there are no items at all;
                // it drives the visibility call on allowButton below.
                negativeButtonTextNull = (negativeButtonText) == (null);

                // Html.fromHtml turns markup in the description into styled Spanned text; a null
                // description stays null and leaves the view empty.
                descriptionFromHtml = description != null ? Html.fromHtml(description) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.allowButton, negativeButtonText);
            ViewExtensionsKt.setGoneIfTrue(this.allowButton, negativeButtonTextNull);
            TextViewBindingAdapter.setText(this.denyButton, positiveButtonText);
            // icon is passed on as is, including the default 0 when there are no items.
            AppBindingsKt.setImageResourceId(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionFromHtml);
        }
    }
}
