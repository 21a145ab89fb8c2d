/*
 * Binds one fuel row from a Triple of an int, a Fuel and a Boolean. The Fuel picks the icon, the
 * int is shown in the label as a string resource, and the Boolean sets the selected state of both
 * the icon and the root. A click on the root hands the Fuel to the listener. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose bits were set: 0x1 for the triple, 0x2 for the
 * listener and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Fuel;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

import kotlin.Triple;

public class FuelItemBinding extends FuelSelectionBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4
	 * before any bind runs.
	 */
	private long mDirtyFlags = -1;
	private final ConstraintLayout root;
	private final View.OnClickListener clickListener;

	public FuelItemBinding(DataBindingComponent bindingComponent, View root) {
		// Collects three views into an array (index 0 the root, 1 the icon, 2 the label), which
		// the private constructor casts and hands out.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private FuelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(TextView) bindings[2]);
		this.icon.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new BindingClickListener(this, 1);
		// Runs the first full refresh, which is when the click listener is attached to the root;
		// source id 1 is the value onClick later receives.
		invalidateAll();
	}

	/**
	 * Bit 0x1 falls inside mask 0x5 in executeBindings, so a new triple refreshes the icon, the
	 * label and both selected states.
	 */
	public void setFuelTriple(Triple<Integer, Fuel, Boolean> fuelTriple) {
		this.fuelState = fuelTriple;
		synchronized (this) {
			mDirtyFlags |= 0x1L;

		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	/**
	 * No executeBindings branch tests bit 0x2, because onClick reads handler when the click
	 * happens, so a new listener works without a view update.
	 */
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
			// This is an assignment, not an OR; 0x4 alone is enough because mask 0x5 contains it,
			// so a full refresh rebinds the row and reattaches the click listener.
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
		// Ids 75 and 81 go to their setters; any other id returns false, so the caller can tell
		// the value was not taken.
		if (75 == variableId) {
			setFuelTriple((Triple<Integer, Fuel, Boolean>) variable);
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
		// fuelState != null
		boolean fuelStateJavaLangObjectNull = false;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// fuelState
		kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Fuel, java.lang.Boolean> fuelState = this.fuelState;
		// handler
		com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;

		// Both checks must pass, so with no triple or no handler the click is dropped; otherwise
		// the handler gets the clicked view and the Triple's Fuel.
		fuelStateJavaLangObjectNull = ((fuelState) != (null));
		if (fuelStateJavaLangObjectNull) {

			handlerJavaLangObjectNull = ((handler) != (null));
			if (handlerJavaLangObjectNull) {
				handler.onItemClick(callbackArg_0, fuelState.getSecond());
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshots and clears the bits under the lock, so a setter that runs during the view
			// updates sets a fresh bit and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.syvito.apollo.type.Fuel fuelStateHJavaLangObjectNull = null;
		java.lang.Boolean fuelStateIJavaLangObjectNull = null;
		kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Fuel, java.lang.Boolean> fuelState = this.fuelState;
		int intFuelStateGIntZeroIntBindingStubVoidFuelStateG = 0;
		java.lang.Integer fuelStateGIntZeroIntBindingStubVoidFuelState = null;

		if ((dirtyFlags & 0x5L) != 0) {

			if (fuelState != null) {
				fuelStateIJavaLangObjectNull = fuelState.getThird();
				fuelStateHJavaLangObjectNull = fuelState.getSecond();
				fuelStateGIntZeroIntBindingStubVoidFuelState = fuelState.getFirst();
			}

			// safeUnbox turns a null Integer, as when fuelState is null, into 0.
			intFuelStateGIntZeroIntBindingStubVoidFuelStateG = ViewDataBinding.safeUnbox(fuelStateGIntZeroIntBindingStubVoidFuelState);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.root.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			ImageBindingsKtKt.setFuelIcon(this.icon, fuelStateHJavaLangObjectNull);
			// The Boolean drives both views, so Triple(id, fuel, true) marks the icon and the root
			// as selected.
			ViewExtensionsKt.setSelectedIfTrue(this.icon, fuelStateIJavaLangObjectNull);
			ViewExtensionsKt.setSelectedIfTrue(this.root, fuelStateIJavaLangObjectNull);
			// The int overload of setText treats the value as a string resource id.
			this.label.setText((intFuelStateGIntZeroIntBindingStubVoidFuelStateG));
		}
	}
}
