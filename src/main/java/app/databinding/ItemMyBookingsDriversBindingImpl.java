/*
 * Binds one driver row: the booking's avatar goes into image, its first name into statusText, and
 * a tap on the row is passed to the click handler along with the booking. setBooking sets dirty
 * bit 0x1, setClickHandler bit 0x2 and invalidateAll bit 0x4. executeBindings snapshots and clears
 * these under the instance lock and redraws only what the bits ask for. The one click listener is
 * made in the constructor and attached on the full pass, and it reads the current booking and
 * handler at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.callback.BindingClickListener;

import app.rental.AvatarImage;

public class ItemMyBookingsDriversBindingImpl extends MyBookingsItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means every bound view in the three-slot array is found by binding tag rather than
        // by id.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    // Bit flags of the bindings that must be re-evaluated
    private long mDirtyFlags = -1L;

    public ItemMyBookingsDriversBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyBookingsDriversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the ImageView and TextView the base exposes as image and statusText;
        // slot 0 is the root layout kept here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.image.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so onClick ignores it.
        this.clickListener = new BindingClickListener( this, 1 );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A full pass needs only bit 0x4, because the 0x5 mask in
            // executeBindings already includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setBooking(MyBookingsDriver Booking) {
        this.bookingItem = Booking;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Ids 75 and 81 match the two cases in setVariable.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener ClickHandler) {
        this.handler = ClickHandler;
        synchronized (this) {
            // The handler is read only when a tap arrives, so this bit causes a rebind request but
            // no view write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (75 == variableId) {
            setBooking((MyBookingsDriver) variable);
        }
        else if (81 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyBookingsDriver booking = this.bookingItem;

        AvatarImage avatar;
        java.lang.String firstName;
        // 0x5 means the booking changed or a full pass is due. For example, flags of 0x2 alone
        // (only the handler changed) give 0x2 & 0x5 = 0, so the avatar and name are left alone.
        if ((dirtyFlags & 0x5L) != 0 && booking != null) {
            avatar = booking.getAvatar();
            firstName = booking.getFirstName();
        } else {
            firstName = null;
            avatar = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs even when the booking is null, in which case loadAvatar gets a null
            // avatar.
            com.cyrobex.app.bindings.ImageBindingsKtKt.loadAvatar(this.image,
                    avatar,
                    Boolean.TRUE,
                    null,
                    null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, firstName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full pass, since the same listener object serves every later
            // booking.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view){
        final MyBookingsDriver booking = ItemMyBookingsDriversBindingImpl.this.bookingItem;
        final com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = ItemMyBookingsDriversBindingImpl.this.handler;
        // With no handler the tap is dropped; when a handler exists, a null booking is still
        // passed through.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(view, booking);
        }
    }
}
