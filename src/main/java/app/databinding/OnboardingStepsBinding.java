/*
 * Binds a multi-step screen. The spareKey string is put into an HTML registration-number line, the
 * view model's logged-in LiveData is passed to setGoneUnlessTrue for the divider, and the step-two
 * text is filled from a fixed HTML string. The logged-in LiveData is reached through the view
 * model's AccountRepo and is observed in slot 0. The dirty bits are 0x1 for the logged-in value,
 * 0x2 for spareKey, 0x4 for the view model and 0x8 for a full refresh; executeBindings snapshots
 * and clears them, then updates only the views whose masks match.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public class OnboardingStepsBinding extends VehicleSpareKeyBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1;
	private final FrameLayout root;
	private final TextView regNumberText;

	public OnboardingStepsBinding(DataBindingComponent bindingComponent, View root) {
		// Eleven views are mapped: index 0 the root, 1 the registration text, 2 the step-two text,
		// and 3 to 10 the ids listed in the static block.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private OnboardingStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes the views in the superclass's parameter order (9, 10, 3, 4, 2, 7, 8, 5, 6), not
		// in index order; the 1 is the count of observed slots.
		super(bindingComponent, root, 1,
				(TextView) bindings[9],
				(Button) bindings[10],
				(View) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[2],
				(TextView) bindings[7],
				(TextView) bindings[8],
				(TextView) bindings[5],
				(TextView) bindings[6]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		this.regNumberText = (TextView) bindings[1];
		this.regNumberText.setTag(null);
		this.step2Text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Called when slot 0 fires; only field id 0 sets bit 0x1 and returns true, which makes the
	 * divider rebind.
	 */
	private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;

		}
		return true;
	}

	/**
	 * Bit 0x2 is in mask 0xa only, so a new key rebuilds only the registration line.
	 */
	@Override
	public void setSpareKey(String spareKey) {
		this.spareKey = spareKey;
		synchronized (this) {
			mDirtyFlags |= 0x2L;

		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	/**
	 * Bit 0x4 is in mask 0xd, so a new view model makes executeBindings look up and re-register
	 * the logged-in LiveData.
	 */
	@Override
	public void setViewModel(MyCarOnboardingViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;

		}
		notifyPropertyChanged(189);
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
			mDirtyFlags = 0x8L;

		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (123 == variableId) {
			setSpareKey((String) variable);
		} else if (189 == variableId) {
			setViewModel((MyCarOnboardingViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String spareKey = this.spareKey;
		com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel viewModel = this.viewModel;
		java.lang.Boolean viewModelIsLoggedInValue = null;
		// Computed only under mask 0xa. For example, spareKey "AB12" is substituted into
		// R.string.reg_number and the result is parsed as HTML.
		android.text.Spanned regNumberSpareKey = (dirtyFlags & 0xaL) != 0
				? Html.fromHtml(regNumberText.getResources().getString(R.string.reg_number, spareKey))
				: null;

		// Mask 0xd is bits 0x1, 0x4 and 0x8. A null view model or repo leaves the LiveData null,
		// which unregisters slot 0 and leaves the value null.
		if ((dirtyFlags & 0xdL) != 0) {
			AccountRepo viewModelAccountRepo = null;
			if (viewModel != null) {
				viewModelAccountRepo = viewModel.getAccountRepo();
			}
			LiveData<Boolean> viewModelIsLoggedIn = null;
			if (viewModelAccountRepo != null) {
				viewModelIsLoggedIn = viewModelAccountRepo.getMutableLoggedIn();
			}
			updateLiveDataRegistration(0, viewModelIsLoggedIn);
			if (viewModelIsLoggedIn != null) {
				viewModelIsLoggedInValue = viewModelIsLoggedIn.getValue();
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			ViewExtensionsKt.setGoneUnlessTrue(this.divider, viewModelIsLoggedInValue);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regNumberText, regNumberSpareKey);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Runs on a full refresh only, because this text depends on no variable and is set
			// from a fixed string resource.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step2Text, Html.fromHtml(step2Text.getResources().getString(R.string.send_your_key_to_po_box)));
		}
	}

	static {
		// Maps layout ids to binding indices 3 to 10 so mapBindings can place views that carry no
		// bound expression; the constructor reads them by these indices.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.loading, 3);
		sViewsWithIds.put(R.id.stepOne, 4);
		sViewsWithIds.put(R.id.stepTwo, 5);
		sViewsWithIds.put(R.id.stepTwoDesc, 6);
		sViewsWithIds.put(R.id.stepThree, 7);
		sViewsWithIds.put(R.id.stepThreeDesc, 8);
		sViewsWithIds.put(R.id.btnChatWithUs, 9);
		sViewsWithIds.put(R.id.btnDone, 10);
	}

}
