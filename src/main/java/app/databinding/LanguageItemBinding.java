/*
 * Binds one language row from a LanguageItem. Its language sets the name text, and its selected
 * LiveData sets the icon's selected state; a click on the root passes the item to the listener.
 * The selected LiveData sits in the one observed slot, index 0, and when it changes onFieldChange
 * sets bit 0x1 and a rebind follows. The dirty bits are 0x1 for the selected value, 0x2 for the
 * item, 0x4 for the listener and 0x8 for a full refresh; executeBindings snapshots and clears
 * them, then updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.type.Language;
import com.cyrobex.app.account.views.settings.language.LanguageItem;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class LanguageItemBinding extends LanguageSettingsBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1;
	private final ConstraintLayout root;
	private final TextView languageNameText;
	private final View.OnClickListener clickListener;

	public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed slots, which matches the single
		// updateLiveDataRegistration(0, ...) call in executeBindings.
		super(bindingComponent, root, 1,
				(ImageView) bindings[2]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.languageNameText = (TextView) bindings[1];
		this.languageNameText.setTag(null);
		this.icon.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new BindingClickListener(this, 1);
		// Runs the first full refresh, which attaches the click listener to the root; source id 1
		// is what onClick receives.
		invalidateAll();
	}

	/**
	 * Only field id 0 counts; any other id returns false and leaves the flags as they are, while
	 * returning true asks the base class for a rebind.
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
	 * Bit 0x2 is in both masks 0xa and 0xb, so a new item rebinds the name text and re-registers
	 * the selected LiveData.
	 */
	public void setLanguage(LanguageItem languageViewModel) {
		this.languageViewModel = languageViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;

		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	/**
	 * Bit 0x4 is in no mask of executeBindings, because onClick reads handler at click time.
	 */
	public void setListener(RecyclerViewBindings.ItemClickListener handler) {
		this.handler = handler;
		synchronized (this) {
			mDirtyFlags |= 0x4L;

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
			// 0x8 falls in masks 0xa and 0xb, so a full refresh rebinds the name, the selection
			// and the click listener.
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
		if (75 == variableId) {
			setLanguage((LanguageItem) variable);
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
		// languageViewModel
		com.cyrobex.app.account.views.settings.language.LanguageItem languageViewModel = this.languageViewModel;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// handler
		com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;

		handlerJavaLangObjectNull = ((handler) != (null));
		if (handlerJavaLangObjectNull) {
			// There is no item check here, so when no LanguageItem was set the handler receives
			// null as the item.
			handler.onItemClick(callbackArg_0, languageViewModel);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean languageViewModelSelectedValue = null;
		com.cyrobex.app.account.views.settings.language.LanguageItem languageViewModel = this.languageViewModel;
		LiveData<java.lang.Boolean> languageViewModelSelected = null;
		Language languageViewModelLanguage = null;

		// Mask 0xb covers a changed selected value (0x1), a new item (0x2) or a full refresh
		// (0x8). For example, if only the LiveData fired, dirtyFlags is 0x1, so this block runs
		// but the name-text block under 0xa is skipped.
		if ((dirtyFlags & 0xbL) != 0) {

			// The language is read only when the item changed, since a change in the selected
			// value alone cannot alter it.
			if ((dirtyFlags & 0xaL) != 0 && languageViewModel != null) {
				languageViewModelLanguage = languageViewModel.getLanguage();
			}

			if (languageViewModel != null) {
				languageViewModelSelected = languageViewModel.getSelected();
			}

			// This runs even when the LiveData is null, so clearing the item also stops observing
			// the previous item's LiveData.
			updateLiveDataRegistration(0, languageViewModelSelected);

			if (languageViewModelSelected != null) {
				languageViewModelSelectedValue = languageViewModelSelected.getValue();
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			this.root.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingsKtKt.setLanguageText(this.languageNameText, languageViewModelLanguage);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			ViewExtensionsKt.setSelectedIfTrue(this.icon, languageViewModelSelectedValue);
		}
	}
}
