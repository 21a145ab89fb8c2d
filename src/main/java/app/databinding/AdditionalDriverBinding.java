/*
 * Binds a rental driver's person data to a header layout made of a nested ProfileDataBinding
 * (headerInclude) and a subtitle TextView. setDriver, or setVariable with id 75, stores the
 * driver, sets a dirty bit and requests a rebind. executeBindings later walks the driver's
 * fragments down to the person and avatar, pushes firstName(), lastName() and the avatar image
 * into the nested binding, and then runs the nested binding's own pending work in the same pass.
 * The dirty bits are a long guarded by synchronized(this) and shared by the setters, invalidateAll
 * and executeBindings; changes inside the nested binding reach this class through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.AvatarImage;
import app.rental.RentalPerson;
import app.rental.Rental;

public class AdditionalDriverBinding extends ContentWithHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 4 binding slots; the included avatar layout hangs off
        // the root at index 0 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_avatar_or_initials"}, new int[] {2}, new int[] {R.layout.view_avatar_or_initials});

        sViewsWithIds = new SparseIntArray();
        // The description view has an id but no binding expression; it still gets slot 3 so the
        // superclass constructor receives it.
        sViewsWithIds.put(R.id.tvAdditionalDriverDesc, 3);
    }

    public AdditionalDriverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The views do not change here; they are refreshed only when the requested rebind runs
     * executeBindings and finds bit 1 set.
     */
    public void setDriver(Rental.Driver2 driver) {
        this.mHeaderData = driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, a pending change inside the nested header binding
        // counts as pending for this one.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any per-variable bits are dropped and only bit 2 is
                // left, which the 0x6 mask in executeBindings treats as everything changed.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares one observed field, so 0 is the only id expected; anything else
        // is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAvatar((ProfileDataBinding) object, fieldId);
    }

    private boolean onChangeAvatar(ProfileDataBinding avatar, int fieldId) {
        // fieldId 0 sets bit 0 and reports a change. Bit 0 lies outside the 0x6 mask, so it
        // refreshes no view of this class, but it keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (75 == variableId) {
                setDriver((Rental.Driver2) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rental.Driver2 driver = this.mHeaderData;
        AvatarImage avatarImage = null;
        String givenName = null;
        String email = null;

        // 0x6 covers bit 1 (driver) and bit 2 (full rebind). Example: after invalidateAll the
        // flags are 0x4, 0x4 & 0x6 is nonzero, so the header is refilled.
        long dirtyFlagNoneNone1 = dirtyFlags & 0x6L;
        if (dirtyFlagNoneNone1 != 0) {
            Rental.Driver2.DriverProfileInfo driverFragments = null;
            // Each step from driver to avatar image is null-checked; a null anywhere leaves the
            // later values null, and those nulls are still pushed to the views below.
            if (driver != null) {
                driverFragments = driver.fragments();
            }
            RentalPerson profileInfo = null;
            if (driverFragments != null) {
                profileInfo = driverFragments.rentalPerson();
            }
            RentalPerson.Avatar avatar = null;
            if (profileInfo != null) {
                givenName = profileInfo.firstName();
                avatar = profileInfo.avatar();
                email = profileInfo.lastName();
            }
            RentalPerson.Avatar.Fragments avatarFragments = null;
            if (avatar != null) {
                avatarFragments = avatar.fragments();
            }
            if (avatarFragments != null) {
                avatarImage = avatarFragments.avatarImageFragment();
            }
        }
        if (dirtyFlagNoneNone1 != 0) {
            headerInclude.setViewModel(avatarImage);
            headerInclude.setName(givenName);
            headerInclude.setEmail(email);
            // The subtitle shows the same first name that is handed to the header.
            TextViewBindingAdapter.setText(subtitleText, givenName);
        }
        // Runs on every pass, so the nested binding applies what its setters just marked within
        // this pass.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    private AdditionalDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProfileDataBinding) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        // Registers headerInclude as a child, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(headerInclude);
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    // bit 0: headerInclude, bit 1: driver, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
