/*
 * Binds a dialog layout to an AlmostThereDialog. The dialog's email LiveData fills an EditText and
 * receives edits back through an inverse listener. Its stage LiveData decides which of the retry
 * button, the two dividers, the input, the title and the content panel are shown. A click on the
 * root dismisses the dialog. Dirty bits (0x1 email, 0x2 stage, 0x4 dialog, 0x8 full) are set under
 * synchronized(this) and consumed in executeBindings. The listeners are installed only on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.shared.almostthere.AlmostThereDialog;
import com.cyrobex.app.shared.almostthere.AlmostThereFragment;

import app.callback.BindingClickListener;

/**
 * Binds the almost-there dialog. Stage drives which views are visible, email is two-way with
 * input, and a root click goes to the dialog.
 */
public class AlmostThereDialogBindingImpl extends AlmostThereDialogBinding implements BindingClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Ids fill slots 7 to 11. Slots 0 to 6 are the root, the dividers, the input, the content
		// panel, the retry button and the title text, which the constructor untags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.cyrobex.app.R.id.drag_marker, 7);
		sViewsWithIds.put(com.appsflyer.R.id.title, 8);
		sViewsWithIds.put(com.cyrobex.app.R.id.body, 9);
		sViewsWithIds.put(com.cyrobex.app.R.id.btnCancel, 10);
		sViewsWithIds.put(com.cyrobex.app.R.id.btnDone, 11);
	}
	// views
	@NonNull
	private final RelativeLayout mDialogRoot;
	@NonNull
	private final LinearLayout mContentPanel;
	@Nullable
	private final View.OnClickListener mClickListener;
	// Inverse Binding Event Handlers
	private InverseBindingListener mCallback = new InverseBindingListener() {
		// Runs on each text change in input and copies the text into dialog.email, the reverse
		// of the setText in w().
		@Override
		public void onChange() {
			// Inverse of dialog.email
			//         is dialog.email.setValue((java.lang.String) callbackArg_0)
			String callbackArg0 = TextViewBindingAdapter.getTextString(input);
			// localize variables for thread safety
			// dialog
			AlmostThereDialog dialog = AlmostThereDialogBindingImpl.this.dialog;
			// dialog.email
			MutableLiveData<String> dialogEmail = null;
			// dialog != null
			boolean dialogJavaLangObjectNull = false;
			// dialog.email != null
			boolean dialogEmailJavaLangObjectNull = false;



			// With no dialog, or no email LiveData, the typed text is dropped.
			dialogJavaLangObjectNull = (dialog) != (null);
			if (dialogJavaLangObjectNull) {


				dialogEmail = dialog.getEmail();

				dialogEmailJavaLangObjectNull = (dialogEmail) != (null);
				if (dialogEmailJavaLangObjectNull) {




					// Notifies the slot-0 observer, which sets bit 0x1 and makes the next pass
					// write the same text back through setText.
					dialogEmail.setValue(((String) (callbackArg0)));
				}
			}
		}
	};
	private long mDirtyFlags = -1L;

	public AlmostThereDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots: 0 to 6 from tagged views and 7 to 11 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private AlmostThereDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observer slots: 0 for email and 1 for stage, matching onFieldChange.
		super(bindingComponent, root, 2
				, (TextView) bindings[9]
				, (Button) bindings[10]
				, (Button) bindings[11]
				, (Button) bindings[5]
				, (View) bindings[1]
				, (View) bindings[3]
				, (View) bindings[7]
				, (EditText) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[8]
		);
		this.retryButton.setTag(null);
		this.divider1.setTag(null);
		this.divider2.setTag(null);
		this.input.setTag(null);
		this.titleText.setTag(null);
		this.mDialogRoot = (RelativeLayout) bindings[0];
		this.mDialogRoot.setTag(null);
		this.mContentPanel = (LinearLayout) bindings[4];
		this.mContentPanel.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new BindingClickListener(this, 1);

		// Sets 0x8 so the first pass sets visibility and text and installs both listeners.
		invalidateAll();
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
			// 0x8 falls inside every tested mask (0xf, 0xd, 0xe, 0x8), so the next pass refreshes
			// everything.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelMessage((MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeModelStage((MutableLiveData<com.cyrobex.app.shared.almostthere.AlmostThereFragment.AlmostStage>) object, fieldId);
		}
		return false;
	}

	/**
	 * Slot 0 is registered with getEmail(), so bit 0x1 refreshes input.
	 */
	private boolean onChangeModelMessage(MutableLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelStage(MutableLiveData<AlmostThereFragment.AlmostStage> model, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, the whole-object id, marks the stage bit.
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	public void setDialog(@Nullable AlmostThereDialog dialog) {

		this.dialog = dialog;
		synchronized (this) {
			// 0x4 lies in both 0xd and 0xe, so a new dialog re-reads email and stage and moves
			// both observers.
			mDirtyFlags |= 0x4L;
		}
		// 49 is the dialog variable id, also checked in setVariable.
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (49 == variableId) {
			setDialog((AlmostThereDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Called by the click listener created in the constructor with source id 1, and sourceId is
	 * not inspected. Does nothing when no dialog is set.
	 */
	@Override
	public final void onClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety
		// dialog
		AlmostThereDialog dialog = AlmostThereDialogBindingImpl.this.dialog;


		// dialog != null
		boolean dialogJavaLangObjectNull = false;



		dialogJavaLangObjectNull = (dialog) != (null);
		if (dialogJavaLangObjectNull) {


			dialog.dismiss();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Takes a snapshot and clears the mask under the lock so that changes made during this
			// pass are not lost.
			mDirtyFlags = 0;
		}

		AlmostThereDialog model = dialog;
		String email = null;
		MutableLiveData<String> modelEmail = null;
		MutableLiveData<AlmostThereFragment.AlmostStage> modelStage = null;
		int enterEmailVisibility = 0;
		int letMeKnowVisibility = 0;
		int firstToKnowVisibility = 0;

		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd is email, dialog and full invalidation together. A stage-only change (0x2) skips
			// this block and leaves the input text alone.
			if ((dirtyFlags & 0xdL) != 0) {

					if (model != null) {
						// read dialog.email
						modelEmail = model.getEmail();
					}
				updateLiveDataRegistration(0, modelEmail);


				if (modelEmail != null) {
					// read dialog.email.getValue()
					email = modelEmail.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (model != null) {
						// read dialog.stage
						modelStage = model.getStage();
					}
				// Moves the slot-1 observer to the current stage LiveData. Passing null when there
				// is no dialog drops the old one.
				updateLiveDataRegistration(1, modelStage);


				// read dialog.stage.getValue()
				AlmostThereFragment.AlmostStage stage = null;
				if (modelStage != null) {
					stage = modelStage.getValue();
				}

				// A null stage makes all three flags false, which hides every stage-driven view.
				// Example: for LET_ME_KNOW, only the retry button is visible, while the input,
				// dividers, panel and title are GONE.
				boolean firstToKnow = (stage == AlmostThereFragment.AlmostStage.FIRST_TO_KNOW);
				boolean letMeKnow = (stage == AlmostThereFragment.AlmostStage.LET_ME_KNOW);
				boolean enterEmail = (stage == AlmostThereFragment.AlmostStage.ENTER_EMAIL);
			if((dirtyFlags & 0xeL) != 0) {
				if(firstToKnow) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
			if((dirtyFlags & 0xeL) != 0) {
				if(letMeKnow) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0xeL) != 0) {
				if(enterEmail) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}

				// each stage shows only its own views
				enterEmailVisibility = ((enterEmail) ? (View.VISIBLE) : (View.GONE));
				firstToKnowVisibility = ((firstToKnow) ? (View.VISIBLE) : (View.GONE));
				letMeKnowVisibility = ((letMeKnow) ? (View.VISIBLE) : (View.GONE));
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// The dividers, input and content panel share the ENTER_EMAIL visibility, so all four
			// appear or hide together.
			this.retryButton.setVisibility(letMeKnowVisibility);
			this.divider1.setVisibility(enterEmailVisibility);
			this.divider2.setVisibility(enterEmailVisibility);
			this.input.setVisibility(enterEmailVisibility);
			this.titleText.setVisibility(firstToKnowVisibility);
			this.mContentPanel.setVisibility(enterEmailVisibility);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			TextViewBindingAdapter.setText(this.input, email);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// Runs only on full invalidation, so neither the watcher nor the root click listener
			// is added again on data changes.
			TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, mCallback);
			this.mDialogRoot.setOnClickListener(mClickListener);
		}
	}
}
