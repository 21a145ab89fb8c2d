/*
 * Binds an error dialog with an icon, title, message, confirm button and cancel button. Five of
 * the six setters store a value, set a dirty bit, notify observers and request a rebind.
 * executeBindings clears the mask under the lock and updates only the affected views. The
 * cancelable flag picks the cancel button's colours and drives the confirm button's visibility,
 * and onClick, handling the listener on the cancel button, calls the rental state's notifyRetry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyIdentityErrorDialog;

import app.callback.BindingClickListener;

public class RentalInProgressActionsBinding extends SelfieErrorDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // With no id map, all six views come from binding tags and fill slots 0 to 5.
        viewIdMap = null;
    }

    // views
    private final RelativeLayout rootLayout;


    /**
     * Constructed with this binding as its handler and source id 1; it is attached only to the
     * cancel button, during a full rebind.
     */
    private final View.OnClickListener clickListener;


    // dirty flag
    private long dirtyFlags = -1;

    public RentalInProgressActionsBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private RentalInProgressActionsBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Button) bindings[5]
                ,(Button) bindings[4]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
                );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.errorIcon.setTag(null);
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so it already exists when the first
        // pass attaches it.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Bits are 0x1 rentalState, 0x4 message, 0x8 cancelable, 0x10 title and 0x20 iconResource.
        // 0x40 is the full rebind and is part of every mask executeBindings tests, so this makes
        // the next pass redo everything.
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int size) {
        // Nothing is observed with a field count of 0, so no field change triggers a rebind.
        return false;
    }

	@Override
	public void setRentalState(RentalVerifyIdentityErrorDialog rentalState) {
		this.rentalState = rentalState;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Only bit 0x1 is set, and no mask in executeBindings includes it, so a new rental state
		// changes no view; onClick reads it at click time.
		notifyPropertyChanged(34);
        super.requestRebind();
    }
	public void setStatusText(String statusText) {
		this.actionText = statusText;
    }
	@Override
	public void setMessage(String message) {
		// The value goes into the field title, which executeBindings writes to messageText under
		// mask 0x44, so the message reaches the message view.
		this.title = message;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(175);
        super.requestRebind();
    }
	@Override
	public void setCancelable(Boolean cancelable) {
		this.cancelable = cancelable;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(151);
        super.requestRebind();
    }
	@Override
	public void setTitle(String title) {
		// Likewise stored in the field message, which is written to titleText under mask 0x50.
		this.message = title;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(162);
        super.requestRebind();
    }
	@Override
	public void setIconResource(Integer iconResource) {
		this.iconResource = iconResource;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids; a value of the wrong type fails at the cast.
        switch(variableId) {
            case 34 :
                setRentalState((RentalVerifyIdentityErrorDialog) variable);
                break;
            case 9 :
                setStatusText((String) variable);
                break;
            case 175 :
                setMessage((String) variable);
                break;
            case 151 :
                setCancelable((Boolean) variable);
                break;
            case 162 :
                setTitle((String) variable);
                break;
            case 59 :
                setIconResource((Integer) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running mid-pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean cancelable = this.cancelable;
        java.lang.String message = this.message;
        int androidColorPRIMARY_WHITEAndroidColorPRIMARY_BLACK = 0;
        boolean cancelableNullSafe = false;
        int iconResourceNullSafe = 0;
        int androidColorPRIMARY_BLACKAndroidColorPRIMARY_WHITE = 0;
        java.lang.Integer iconResource = this.iconResource;

        if ((dirtyFlags & 0x48L) != 0) {
            // read NullSafe.(cancelable)
            cancelableNullSafe = ViewDataBinding.safeUnbox(cancelable);
            if ((dirtyFlags & 0x48L) != 0) {
                if(cancelableNullSafe) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read NullSafe.(cancelable) ? @android:color/PRIMARY_BLACK : @android:color/PRIMARY_WHITE
                androidColorPRIMARY_WHITEAndroidColorPRIMARY_BLACK = ((cancelableNullSafe) ? (getColorFromResource(this.cancelButton, R.color.primary_black)) : (getColorFromResource(this.cancelButton, R.color.primary_white)));
                // read NullSafe.(cancelable) ? @android:color/PRIMARY_WHITE : @android:color/PRIMARY_BLACK
                androidColorPRIMARY_BLACKAndroidColorPRIMARY_WHITE = ((cancelableNullSafe) ? (getColorFromResource(this.cancelButton, R.color.primary_white)) : (getColorFromResource(this.cancelButton, R.color.primary_black)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read NullSafe.(iconResource)
                iconResourceNullSafe = ViewDataBinding.safeUnbox(iconResource);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            AppBindingsKt.setImageResourceId(this.errorIcon, iconResourceNullSafe);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.confirmButton, cancelable);
            this.cancelButton.setTextColor(androidColorPRIMARY_WHITEAndroidColorPRIMARY_BLACK);
            // Background tint lists need API 21, so older devices keep the default background and
            // only the text colour changes.
            if (getBuildSdkInt() >= 21) {
                this.cancelButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorPRIMARY_BLACKAndroidColorPRIMARY_WHITE));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, message);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind, since the listener never changes after construction.
            this.cancelButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int mSourceId , View callbackArg_0) {
        // localize variables for thread safety
        RentalVerifyIdentityErrorDialog rentalState = this.rentalState;
        boolean rentalStateNotNull = rentalState != null;

        // rentalState != null
        if (rentalStateNotNull) {
            rentalState.notifyRetry();
        }
    }
}
