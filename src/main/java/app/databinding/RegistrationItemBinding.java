/*
 * Binds an expandable question row from MyCarRegistrationQuestionData. The question resource fills
 * the subtitle, the answer resource is parsed as HTML into the title, and isClicked switches the
 * row between open and closed. Open means the title is shown, the subtitle is green, the icon is a
 * minus and the layout is selected; closed means the title is hidden, the subtitle is black and
 * the icon is a plus. A click on the inner layout passes the data object to the listener. The
 * dirty bits are 0x1 for the data, 0x2 for the listener and 0x4 for a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class RegistrationItemBinding extends VehicleRegistrationBinding implements BindingClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1;
	private final ConstraintLayout root;
	private final View.OnClickListener clickListener;

	public RegistrationItemBinding(DataBindingComponent bindingComponent, View root) {
		// Five views are mapped: index 0 the root, 1 the clickable layout, 2 the subtitle, 3 the
		// photo and 4 the title.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private RegistrationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[2],
				(ConstraintLayout) bindings[1]);
		this.photo.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.layout.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new BindingClickListener(this, 1);
		// Runs the first full refresh, which attaches the click listener to the inner layout;
		// source id 1 is what onClick receives.
		invalidateAll();
	}

	/**
	 * Bit 0x1 falls in mask 0x5, so a new data object recomputes every content view of the row.
	 */
	public void setRegistration(MyCarRegistrationQuestionData registrationViewModel) {
		this.registrationViewModel = registrationViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;

		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 triggers no view update, because onClick reads handler at click time.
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
			// 0x4 alone reruns every block, since mask 0x5 contains it, and it also reattaches the
			// click listener and the link handling.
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
			setRegistration((MyCarRegistrationQuestionData) variable);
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
		// registrationViewModel
		com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData registrationViewModel = this.registrationViewModel;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// handler
		com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;

		handlerJavaLangObjectNull = ((handler) != (null));
		if (handlerJavaLangObjectNull) {
			// There is no data check here, so the handler gets null as the item if setRegistration
			// was never called.
			handler.onItemClick(callbackArg_0, registrationViewModel);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.graphics.drawable.Drawable viewModelIsClickedJavaLangObjectNullPhotoGetContextGetDrawableViewModelIsClickedR_drawable_ic_minus_hollow_normalR_drawable_ic_plus_no_background_black = null;
		boolean viewModelIsClicked = false;
		int viewModelQuestionRes = 0;
		int colorViewModelIsClickedR_color_primary_greenR_color_primary_black = 0;
		android.text.Spanned textViewAndroidTextHtmlFromHtmlTextViewGetContextGetStringViewModelAnswerRes = null;
		com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData viewModel = this.registrationViewModel;
		int viewModelAnswerRes = 0;

		// With a null data object the three values keep their defaults: false, 0 and 0.
		if ((dirtyFlags & 0x5L) != 0) {

			if (viewModel != null) {
				viewModelQuestionRes = viewModel.getQuestion();
				viewModelIsClicked = viewModel.isClicked();
				viewModelAnswerRes = viewModel.getAnswer();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if ((viewModelIsClicked)) {
					dirtyFlags = (dirtyFlags) | (0x10L);
					dirtyFlags = (dirtyFlags) | (0x40L);
				} else {
					dirtyFlags = (dirtyFlags) | (0x8L);
					dirtyFlags = (dirtyFlags) | (0x20L);
				}
			}

			// For example, isClicked true gives primary_green here and ic_minus_hollow_normal
			// below; false gives primary_black and ic_plus_no_background_black.
			if (viewModelIsClicked) {
				colorViewModelIsClickedR_color_primary_greenR_color_primary_black = ViewDataBinding.getColorFromResource(subtitle, R.color.primary_green);
			} else {
				colorViewModelIsClickedR_color_primary_greenR_color_primary_black = ViewDataBinding.getColorFromResource(subtitle, R.color.primary_black);
			}

			viewModelIsClickedJavaLangObjectNullPhotoGetContextGetDrawableViewModelIsClickedR_drawable_ic_minus_hollow_normalR_drawable_ic_plus_no_background_black = androidx.appcompat.content.res.AppCompatResources.getDrawable(photo.getContext(), ((viewModelIsClicked)) ? (R.drawable.ic_minus_hollow_normal) : (R.drawable.ic_plus_no_background_black));

			// The answer is read as a string resource through the root's context and parsed as
			// HTML, so its markup shows as styled text and links.
			textViewAndroidTextHtmlFromHtmlTextViewGetContextGetStringViewModelAnswerRes = Html.fromHtml(getRoot().getContext().getString(viewModelAnswerRes));
		}
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.photo, viewModelIsClickedJavaLangObjectNullPhotoGetContextGetDrawableViewModelIsClickedR_drawable_ic_minus_hollow_normalR_drawable_ic_plus_no_background_black);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textViewAndroidTextHtmlFromHtmlTextViewGetContextGetStringViewModelAnswerRes);
			// Title visibility follows isClicked, so the answer appears only in the open state.
			ViewExtensionsKt.setGoneUnlessTrue(this.title, viewModelIsClicked);
			// This int overload uses the question value as a string resource id.
			this.subtitle.setText(viewModelQuestionRes);
			this.subtitle.setTextColor((colorViewModelIsClickedR_color_primary_greenR_color_primary_black));
			ViewExtensionsKt.setSelectedIfTrue(this.layout, viewModelIsClicked);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Set on a full refresh only, because link clicking does not depend on the data; the
			// click listener goes on the inner layout, not the root.
			AppBindingsKt.setLinksClickable(this.title, true);
			this.layout.setOnClickListener(this.clickListener);
		}
	}
}
