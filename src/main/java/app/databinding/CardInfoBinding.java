/*
 * Shows a profile avatar inside a card and falls back to initials text when the avatar has no
 * image locations. Name, email and the AvatarImage view model each have their own setter and dirty
 * bit. executeBindings uses one mask for the image and another for the initials, so a name change
 * does not reload the image and an avatar change does not recompute the initials. The setters and
 * executeBindings share the dirty bits under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.rental.AvatarImage;

import java.util.List;

public class CardInfoBinding extends ProfileDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final ImageView imageView;
    private final TextView textView;

    public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
        // No includes and no id-only views, so mapBindings fills exactly 3 slots: card, image and
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(AvatarImage viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is only in the image mask 0xc, so this redraws the image and visibility but
            // not the initials.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setName(String name) {
        this.mName = name;
            synchronized(this) {
                // Bit 0 is only in the initials mask 0xb.
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setEmail(String email) {
        this.mEmail = email;
            synchronized(this) {
                // Bit 1 is only in the initials mask 0xb.
                mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(78);
        super.requestRebind();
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
                // 0x8 matches both 0xb and 0xc, so a full rebind redraws the image and the
                // initials.
                mDirtyFlags = 0x8L;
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
            if (48 == variableId) {
                setName((String) variable);
            }
            else if (78 == variableId) {
                setEmail((String) variable);
            }
            else if (4 == variableId) {
                setViewModel((AvatarImage) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameText = this.mName;
        String emailText = this.mEmail;
        AvatarImage viewModel = this.mViewModel;
        // 0xb covers bits 0, 1 and 3 (name, email, full rebind) and drives the initials; 0xc
        // covers bits 2 and 3 (view model, full rebind) and drives the image.
        long dirtyFlagNoneNone = dirtyFlags & 0xbL;
        long dirtyFlagNoneNone1 = dirtyFlags & 0xcL;
        boolean viewModelLocationsIsEmpty = false;
        boolean viewModelHasLocations;
        if (dirtyFlagNoneNone1 != 0) {
            List<AvatarImage.Location2> viewModelLocations = null;
            if (viewModel != null) {
                viewModelLocations = viewModel.getLocations();
            }
            // A null view model or null location list leaves viewModelLocationsIsEmpty false, so
            // the image stays visible, loadAvatar gets the null, and the initials are hidden; only
            // a non-null empty list shows the initials.
            if (viewModelLocations != null) {
                viewModelLocationsIsEmpty = viewModelLocations.isEmpty();
            }
            viewModelHasLocations = !viewModelLocationsIsEmpty;
        } else {
            viewModelHasLocations = false;
        }
        if (dirtyFlagNoneNone1 != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.imageView, viewModelLocationsIsEmpty);
            ImageBindingsKtKt.loadAvatar(this.imageView, viewModel, Boolean.TRUE, null, null);
            ViewExtensionsKt.setGoneIfTrue(this.textView, viewModelHasLocations);
        }
        if (dirtyFlagNoneNone != 0) {
            // Both fields are read on every pass, so a change to either the name or the email
            // recomputes the initials from the current pair.
            TextViewBindingsKtKt.setInitialsText(this.textView, nameText, emailText);
        }
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor declares no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        textView = (TextView) bindings[2];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: name, bit 1: email, bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
