/*
 * Binds a password strength value to a bar and a label. executeBindings picks the bar background
 * from whether the strength is WEAK. It passes the strength to setPasswordStrengthBias. It shows a
 * FAIR or excellent label only when the strength is neither null nor WEAK. setStrength and
 * invalidateAll set dirty bits under the object's lock and request a rebind; executeBindings takes
 * and clears those bits, so a single pass covers every change made before it runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.PasswordStrengthType;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ViewLayoutBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class LayoutPasswordStrengthBarBindingImpl extends PasswordStrengthBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 0x1 marks a new strength and 0x2 a full rebind. Bits 0x4 and up are only ever set on the
	 * local copy inside executeBindings, which records which branch each condition took.
	 */
	private long mDirtyFlags = -1;
	private final ConstraintLayout root2;
	private final View strengthView;

	static {
		sViewsWithIds = new SparseIntArray();
		// strengthBar has no binding expression, so it is found by id and placed in slot 3; the
		// constructor hands slot 3 to the superclass as its ConstraintLayout.
		sViewsWithIds.put(R.id.strengthBar, 3);
	}

	public LayoutPasswordStrengthBarBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Four slots: 0 the root, 1 the bar view, 2 the label, 3 the id-mapped strengthBar.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LayoutPasswordStrengthBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable fields are tracked, which is why onFieldChange can always
		// return false.
		super(bindingComponent, root, 0,
				(ConstraintLayout) bindings[3],
				(TextView) bindings[2]);
		this.root2 = (ConstraintLayout) bindings[0];
		// Clearing the tags that the layout used to locate its bound views leaves the views
		// untagged after binding.
		this.root2.setTag(null);
		this.strengthView = (View) bindings[1];
		this.strengthView.setTag(null);
		this.strengthText.setTag(null);
		setRootTag(root);
		// The first pass runs with a null strength, so the label is hidden and, because null is
		// not WEAK, the bar gets the strong background.
		invalidateAll();
	}

	@Override
	public void setStrength(PasswordStrengthType strength) {
		this.strength = strength;
		synchronized (this) {
			// OR keeps a pending full-rebind bit if one is already set.
			mDirtyFlags |= 0x1L;

		}
		// 161 is the same variable id that setVariable routes to this setter.
		notifyPropertyChanged(161);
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
			// Assigning rather than OR-ing is enough, because every mask in executeBindings tests
			// 0x3 and so covers a pending 0x1 as well.
			mDirtyFlags = 0x2L;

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
		// Any other id returns false so the caller knows the variable was not applied here; a
		// value of the wrong type fails the cast.
		if (161 == variableId) {
			setStrength((PasswordStrengthType) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setStrength call made while
			// views are being updated sets fresh bits and schedules another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String strengthTextAndroidStringStrengthTextGetResourcesGetStringR_string_fair_R_string_excellent = null;
		Drawable strengthCompatDrawableStrengthViewGetContextStrengthGetEnumR_drawable_password_strength_weak_backgroundR_drawable_password_strength_strong_background = null;
		boolean strengthIsNull = false;
		boolean strengthIsWeak = false;
		boolean strengthIsNullOrWeak = false;
		boolean strengthIsFair = false;
		PasswordStrengthType strength = this.strength;

		// 0x3 means either the strength changed or everything is being rebound; both need the
		// background recomputed.
		if ((dirtyFlags & 0x3L) != 0) {

			strengthIsNull = (strength) == (null);
			strengthIsWeak = ((strength) == ((PasswordStrengthType.WEAK)));
			if ((dirtyFlags & 0x3L) != 0) {
				if ((strengthIsNull)) {
					dirtyFlags = (dirtyFlags) | (0x80L);
				} else {
					dirtyFlags = (dirtyFlags) | (0x40L);
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if ((strengthIsWeak)) {
					dirtyFlags = (dirtyFlags) | (0x20L);
				} else {
					dirtyFlags = (dirtyFlags) | (0x10L);
				}
			}

			// Example: WEAK gives the weak background, while FAIR, any other value and null all
			// give the strong background.
			strengthCompatDrawableStrengthViewGetContextStrengthGetEnumR_drawable_password_strength_weak_backgroundR_drawable_password_strength_strong_background = androidx.appcompat.content.res.AppCompatResources.getDrawable(strengthView.getContext(), ((strengthIsWeak)) ? (R.drawable.password_strength_weak_background) : (R.drawable.password_strength_strong_background));
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// No strength yet counts like a weak one: no label, text hidden
			strengthIsNullOrWeak = strengthIsNull || strengthIsWeak;
			if ((dirtyFlags & 0x3L) != 0) {
				if ((strengthIsNullOrWeak)) {
					dirtyFlags = (dirtyFlags) | (0x8L);
				} else {
					dirtyFlags = (dirtyFlags) | (0x4L);
				}
			}
		}
		// Bit 0x4 is set above only when the label is shown
		if ((dirtyFlags & 0x4L) != 0) {

			// This runs only for a non-null, non-WEAK strength. FAIR gives the fair string and
			// every other such value gives excellent.
			strengthIsFair = ((strength) == ((PasswordStrengthType.FAIR)));
			if ((dirtyFlags & 0x4L) != 0) {
				if ((strengthIsFair)) {
					dirtyFlags = (dirtyFlags) | (0x200L);
				} else {
					dirtyFlags = (dirtyFlags) | (0x100L);
				}
			}

			if (strengthIsFair) {
				strengthTextAndroidStringStrengthTextGetResourcesGetStringR_string_fair_R_string_excellent = strengthText.getResources().getString(R.string.fair);
			} else {
				strengthTextAndroidStringStrengthTextGetResourcesGetStringR_string_fair_R_string_excellent = strengthText.getResources().getString(R.string.excellent);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.strengthView, strengthCompatDrawableStrengthViewGetContextStrengthGetEnumR_drawable_password_strength_weak_backgroundR_drawable_password_strength_strong_background);
			// The strength is passed through unchanged, including null before any value has been
			// set.
			ViewLayoutBindingsKtKt.setPasswordStrengthBias(this.strengthView, strength);
			// Null text is used for a null or WEAK strength, so no stale label is left behind
			// while the view is hidden.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strengthText, ((strengthIsNullOrWeak)) ? (null) : (strengthTextAndroidStringStrengthTextGetResourcesGetStringR_string_fair_R_string_excellent));
			ViewExtensionsKt.setGoneIfTrue(this.strengthText, strengthIsNullOrWeak);
		}
	}
}
