/*
 * Binds one location row of a registration search: setLocation stores a Location whose name fills
 * the address text. setListener stores a handler that a tap on that text calls with the stored
 * location. Dirty bits are 0x1 location, 0x2 listener and 0x4 invalidate-all; executeBindings()
 * clears them under the lock and updates the text for 0x1 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class LocationRegistrationSearchListItemBindingImpl extends LocationRegistrationSearchListItemBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1;
	private final ConstraintLayout root;
	/**
	 * Held here because the base class declares no views; it is read from slot 1 of the two-slot
	 * bindings array.
	 */
	private final TextView addressText;
	private final View.OnClickListener clickListener;

	public LocationRegistrationSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LocationRegistrationSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.addressText = (TextView) bindings[1];
		this.addressText.setTag(null);
		// Here root is the constructor's View parameter, which hides the field of the same name;
		// the field was set from slot 0 just above.
		setRootTag(root);
		// listeners
		this.clickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}

	public void setLocation(Location location) {
		this.location = location;
		synchronized (this) {
			mDirtyFlags |= 0x1L;

		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	public void setListener(RecyclerViewBindings.ItemClickListener handler) {
		this.handler = handler;
		synchronized (this) {
			mDirtyFlags |= 0x2L;

		}
		notifyPropertyChanged(81);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;

		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (75 == variableId) {
			setLocation((Location) variable);
		} else if (81 == variableId) {
			setListener((RecyclerViewBindings.ItemClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// location
		com.cyrobex.app.shared.location.Location location = this.location;
		// handler
		com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;

		handlerJavaLangObjectNull = ((handler) != (null));
		if (handlerJavaLangObjectNull) {
			// The location is passed even when null; only a missing handler stops the call.
			handler.onItemClick(callbackArg_0, location);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String locationName = null;
		com.cyrobex.app.shared.location.Location location = this.location;

		// A null location yields a null name, which is still passed to the text adapter below.
		if ((dirtyFlags & 0x5L) != 0) {

			if (location != null) {
				locationName = location.getName();
			}
		}
		// The listener goes on addressText rather than on the row root, and only on the
		// invalidate-all pass that the constructor triggers.
		if ((dirtyFlags & 0x4L) != 0) {
			this.addressText.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, locationName);
		}
	}
}
