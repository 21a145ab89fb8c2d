/*
 * Binds a driver row. An included avatar-or-initials binding gets the driver's avatar image and
 * name parts, one text shows the first name, another shows a main- or additional-driver title
 * chosen by the row index, and a click on the root passes the driver to an item click listener.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits, updates the views they cover, then runs the included binding's pending updates.
 * Refresh, lifecycle owner and pending checks are passed on to the included binding so both stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.AvatarImage;
import app.rental.Rental;
import app.rental.RentalPerson;
import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class DriverInfoBinding  extends HeaderItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 is the included binding, 2 the driver, 4 the index, 8 the click listener and 16 a full
     * refresh set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DriverInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DriverInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProfileDataBinding) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarIncluded);
        this.textTwo.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The row still counts as pending when only the included binding has work left.
        return this.toolbarIncluded.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.toolbarIncluded.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            this.setDriver((Rental.Driver2) variable);
        } else if (64 == variableId) {
            this.setDriverIndex((Integer) variable);
        } else if (81 == variableId) {
            this.setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int position, View v) {
        Rental.Driver2 driver = this.itemHandler;

        RecyclerViewBindings.ItemClickListener handler = this.clickHandler;
        boolean hasHandler = false;
        if (handler != null) {
            hasHandler = true;
        }

        if (hasHandler) {
            handler.onItemClick(v, driver);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAvatarViewModel((ProfileDataBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAvatarViewModel(ProfileDataBinding avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setDriverIndex(Integer driverIndex) {
        this.count = driverIndex;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setDriver(Rental.Driver2 driver) {
        this.itemHandler = driver;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.clickHandler = clickHandler;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Rental.Driver2 driver = this.itemHandler;
        Integer index = this.count;
        boolean isMainDriver = true;
        String title = null;
        boolean driverMissing;
        String fName;
        String lastName;
        AvatarImage personImageModel;
        // 0x12 covers the driver and full-refresh bits. Each step of the driver, fragments, person
        // and avatar chain is null-checked, so a missing link leaves the names and avatar model
        // null instead of throwing.
        if ((dirty & 0x12L) != 0L) {
            // A null driver later hides both texts through setGoneIfTrue.
            driverMissing = driver == null;
            Rental.Driver2.DriverProfileInfo fragments = driver != null ? driver.fragments() : null;
            RentalPerson person = fragments != null ? fragments.rentalPerson() : null;
            RentalPerson.Avatar avatar;
            if (person != null) {
                fName = person.firstName();
                avatar = person.avatar();
                lastName = person.lastName();
            } else {
                lastName = null;
                fName = null;
                avatar = null;
            }
            RentalPerson.Avatar.Fragments avatarImage = avatar != null ? avatar.fragments() : null;
            personImageModel = avatarImage != null ? avatarImage.avatarImageFragment() : null;
        } else {
            driverMissing = false;
            lastName = null;
            fName = null;
            personImageModel = null;
        }

        // 0x14 covers the index and full-refresh bits. Example: index 2 unboxes to 2, isMainDriver
        // becomes false and the title is the additional-driver string. A null index unboxes to 0
        // and counts as the main driver.
        long indexDirty = dirty & 0x14L;
        if (indexDirty != 0L) {
            // the driver at index 0 is the main driver
            if (ViewDataBinding.safeUnbox(index) != 0) {
                isMainDriver = false;
            }
            if (indexDirty != 0L) {
                dirty |= isMainDriver ? 64L : 32L;
            }

            // The string is looked up through textTwo's resources, and textTwo is also the view
            // that shows the title.
            title = this.textTwo.getResources().getString(isMainDriver ? R.string.main_driver : R.string.additional_driver);
        }

        if ((0x10L & dirty) != 0L) {
            // The root listener is attached only on a full refresh. The click-handler bit 8 needs
            // no view update because onClick reads the field when clicked.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }

        if ((dirty & 0x12L) != 0L) {
            this.toolbarIncluded.setViewModel(personImageModel);
            this.toolbarIncluded.setName(fName);
            this.toolbarIncluded.setEmail(lastName);
            ViewExtensionsKt.setGoneIfTrue(this.textTwo, driverMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, fName);
            ViewExtensionsKt.setGoneIfTrue(this.textOne, driverMissing);
        }

        if ((dirty & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, title);
        }

        // Runs after the setters above so the included binding applies the new avatar and names in
        // this same pass, rather than waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.toolbarIncluded);
    }

    static {
        // Four binding slots: 0 is the root layout, 1 and 2 the two texts, and 3 the
        // view_avatar_or_initials include placed inside the root. No views are mapped by id alone.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        layouts.setIncludes(0, new String[]{"view_avatar_or_initials"}, new int[]{3}, new int[]{R.layout.view_avatar_or_initials});
        includes = layouts;
        viewsWithIds = null;
    }

}
