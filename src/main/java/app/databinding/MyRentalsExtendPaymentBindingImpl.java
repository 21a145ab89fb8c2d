/*
 * Binds a rental extension payment screen to a MyRentalsExtendPaymentViewModel and a separate
 * lifecycle owner variable. It shows start and end dates and times, a title, totals, a price
 * breakdown list, and a pay button whose enabled state and alpha follow a Boolean LiveData.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits, rereads the LiveData values whose own, view model or full rebind bits
 * are set, and writes only the matching views. A refund type value decides whether the divider,
 * the included payment summary and the extension text are shown, and the included binding is bound
 * at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingStartEndView;
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.PaymentMethodFragment;
import app.rental.PriceBreakdownFragment;

import java.util.List;

public class MyRentalsExtendPaymentBindingImpl extends MyRentalsExtendPaymentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// 16 binding slots; the root in slot 0 includes the payment_method layout, whose binding
		// is placed in slot 9 and becomes includedSummary.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(0, new String[] {"payment_method"},
				new int[] {9}, new int[] {com.cyrobex.app.R.layout.payment_method});
		// Layout ids mapped to slots 10 to 15, so mapBindings places those views into the array
		// handed to the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.cyrobex.app.R.id.top, 10);
		sViewsWithIds.put(com.cyrobex.app.R.id.rlNewTime, 11);
		sViewsWithIds.put(com.cyrobex.app.R.id.dividerStart, 12);
		sViewsWithIds.put(com.cyrobex.app.R.id.rlSummary, 13);
		sViewsWithIds.put(com.cyrobex.app.R.id.summary, 14);
		sViewsWithIds.put(com.cyrobex.app.R.id.dividerSummary, 15);
	}
	// views
	@NonNull
	private final ConstraintLayout mPaymentRoot;
	/**
	 * Bit = 1 << local field id for ids 0 to 12 (0x1 to 0x1000), then 0x2000 owner, 0x4000 view
	 * model and 0x8000 full rebind. Starting at -1 keeps every bit pending until invalidateAll() narrows it.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings collects the 16 views or included bindings under the root into an array indexed
	 * by slot, which the private constructor unpacks.
	 */
	public MyRentalsExtendPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private MyRentalsExtendPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 13 passed here reserves local field ids 0 to 12 for observed objects; onFieldChange
		// shows which value each id holds.
		super(bindingComponent, root, 13
				, (View) bindings[6]
				, (View) bindings[12]
				, (View) bindings[15]
				, (Button) bindings[8]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (RentalActionItemBinding) bindings[9]
				, (RecyclerView) bindings[3]
				, (RelativeLayout) bindings[11]
				, (RelativeLayout) bindings[13]
				, (RentalBookingStartEndView) bindings[2]
				, (TextView) bindings[14]
				, (Toolbar) bindings[1]
				, (ConstraintLayout) bindings[10]
				, (TextView) bindings[7]
		);
		// Each located view has its tag reset to null before binding starts.
		this.divider1.setTag(null);
		this.payButton.setTag(null);
		this.totalText.setTag(null);
		this.priceText.setTag(null);
		this.mPaymentRoot = (ConstraintLayout) bindings[0];
		this.mPaymentRoot.setTag(null);
		// Registers the included payment method binding as a child of this one.
		setContainedBinding(this.includedSummary);
		this.itemList.setTag(null);
		this.startEndView.setTag(null);
		this.toolbar.setTag(null);
		this.extendText.setTag(null);
		setRootTag(root);
		// Until the first pass runs, mDirtyFlags is 0x8000, which every mask in executeBindings
		// includes, so all views get values.
		invalidateAll();
	}

	/**
	 * Pending work exists if this binding has any dirty bit or the included summary has pending
	 * bindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includedSummary.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// The flags are replaced with 0x8000 rather than ORed; since every mask contains that bit,
		// it alone rebinds everything.
		synchronized (this) {
			mDirtyFlags = 32768L;
		}
		// Invalidating the included summary lets executeBindingsOn redo its bindings in the same
		// pass.
		includedSummary.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId matches the slot given to updateLiveDataRegistration: 0 buttonText, 1 end
		// time, 2 submitEnabled, 3 paymentTotal, 4 daysCost, 5 title, 6 start time, 7 end date, 8
		// refundOrPayment, 10 start date, 11 paymentType, 12 priceBreakdown; 9 is the included
		// binding.
		switch (localFieldId) {
			case 0 :
				return onChangeModelButtonText((MediatorLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeModelEndTimeText((MediatorLiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeModelSubtitle((MediatorLiveData<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeModelFooterText((MediatorLiveData<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeModelTitle((MediatorLiveData<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeModelStartTime((MediatorLiveData<java.lang.String>) object, fieldId);
			case 7 :
				return onChangeModelEndDate((MediatorLiveData<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeModelRefundType((MediatorLiveData<com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel.RefundType>) object, fieldId);
			case 9 :
				return onChangePaymentMethod((RentalActionItemBinding) object, fieldId);
			case 10 :
				return onChangeModelStartDate((MediatorLiveData<java.lang.String>) object, fieldId);
			case 11 :
				return onChangeModelPaymentSummary((MediatorLiveData<app.rental.PaymentMethodFragment>) object, fieldId);
			case 12 :
				return onChangeModelPriceBreakdown((MediatorLiveData<app.rental.PriceBreakdownFragment>) object, fieldId);
		}
		return false;
	}

	/**
	 * Each handler sets bit 1 << its slot (0x40 for slot 6 here) only when fieldId is 0; any other
	 * field id returns false and schedules nothing.
	 */
	private boolean onChangeModelStartTime(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
		}
		return false;
	}
	/**
	 * Bit 0x200 belongs to the included binding, and no write block in executeBindings tests it.
	 */
	private boolean onChangePaymentMethod(RentalActionItemBinding model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelSubtitle(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelButtonText(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelEnabled(MutableLiveData<Boolean> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelFooterText(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelTitle(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelPaymentSummary(MediatorLiveData<PaymentMethodFragment> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelEndDate(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelRefundType(MediatorLiveData<MyRentalsExtendPaymentViewModel.RefundType> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelEndTimeText(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelPriceBreakdown(MediatorLiveData<PriceBreakdownFragment> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x1000L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeModelStartDate(MediatorLiveData<String> model, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Stores the owner used for the price breakdown list (variable 106). Only the 0xf000 block
	 * tests 0x2000, so a new owner reruns just the list setup.
	 */
	@Override
	public void setOwner(@Nullable LifecycleOwner lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
		synchronized (this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	/**
	 * Bit 0x4000 is tested by every read block, so a new model, or null, rereads every value and
	 * moves each observation slot to that model's LiveData.
	 */
	@Override
	public void setViewModel(@Nullable MyRentalsExtendPaymentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(189);
		super.requestRebind();
	}

	/**
	 * This is the binding's own lifecycle owner, separate from setOwner; it is forwarded so the
	 * included summary observes under the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedSummary.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * 106 is the owner variable and 189 the view model; any other id changes nothing and returns
	 * false.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (106 == variableId) {
			setOwner((LifecycleOwner) variable);
		}
		else if (189 == variableId) {
			setViewModel((MyRentalsExtendPaymentViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a change during the writes below sets
		// fresh bits and leads to another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Model and owner are read once so every block in this pass works with the same
		// references.
		LifecycleOwner lifecycleOwner = this.lifecycleOwner;
		String buttonText = null;
		MediatorLiveData<String> modelButtonText = null;
		float alphaViewModelSubmitEnabledBooleanAlphAndroidViewViewALPHOneAlpha04f = 0;
		MediatorLiveData<PaymentMethodFragment> modelPaymentType = null;
		List<PriceBreakdownFragment.Item2> modelPriceBreakdownGetPriceBreakdownItems = null;
		MyRentalsExtendPaymentViewModel viewModel = this.viewModel;
		MediatorLiveData<PriceBreakdownFragment> modelPriceBreakdown = null;
		MediatorLiveData<String> modelPaymentTotal = null;
		MutableLiveData<Boolean> modelSubmitEnabled = null;
		MediatorLiveData<String> modelTitle = null;
		String modelPaymentTotalJavaLangStringPaymentTotal = null;
		MediatorLiveData<String> modelDaysCost = null;
		String modelEndTimeJavaLangStringModelEndTime = null;
		boolean viewModelSubmitEnabledBooleanN0 = false;
		String modelTitleJavaLangStringToString = null;
		MediatorLiveData<String> modelEndDate = null;
		MediatorLiveData<MyRentalsExtendPaymentViewModel.RefundType> modelRefundOrPayment = null;
		String modelDaysCostJavaLangStringToString = null;
		MediatorLiveData<String> modelEndTime = null;
		MediatorLiveData<String> modelStartTime = null;
		MediatorLiveData<String> modelStartDate = null;
		String modelStartTimeJavaLangStringToString = null;
		int viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHERViewVISIBLEViewGONE = 0;
		String endDate = null;
		String startDate = null;
		PaymentMethodFragment paymentType = null;
		int viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENTViewVISIBLEViewGONE = 0;

		// a change of the included payment method binding alone needs no rebinding here
		if ((dirtyFlags & 0xfdffL) != 0) {


			// Each read block tests its own bit plus 0xc000 (view model or full rebind); a
			// buttonText change sets only 0x1, so just this read and the pay button text write
			// run.
			if ((dirtyFlags & 0xc001L) != 0) {

					if (viewModel != null) {
						// read viewModel.buttonText
						modelButtonText = viewModel.getButtonText();
					}
				// Moves observation slot 0 to the current buttonText LiveData and drops the old
				// one; with a null model nothing stays observed and buttonText stays null.
				updateLiveDataRegistration(0, modelButtonText);


				if (modelButtonText != null) {
					// read viewModel.buttonText.getValue()
					buttonText = modelButtonText.getValue();
				}
			}
			if ((dirtyFlags & 0xc002L) != 0) {

					if (viewModel != null) {
						// read viewModel.endTime
						modelEndTime = viewModel.getEndTimeText();
					}
				updateLiveDataRegistration(1, modelEndTime);


				if (modelEndTime != null) {
					// read viewModel.endTime.getValue()
					modelEndTimeJavaLangStringModelEndTime = modelEndTime.getValue();
				}
			}
			// Enabled gives alpha 1.0 and disabled 0.4; both values are written together in the
			// 0xc004 write block.
			if ((dirtyFlags & 0xc004L) != 0) {

					if (viewModel != null) {
						// read viewModel.submitEnabled
						modelSubmitEnabled = viewModel.getSubmitEnabled();
					}
				updateLiveDataRegistration(2, modelSubmitEnabled);


				// read viewModel.submitEnabled.getValue()
				Boolean viewModelSubmitEnabledGetValue = null;
				if (modelSubmitEnabled != null) {
					viewModelSubmitEnabledGetValue = modelSubmitEnabled.getValue();
				}
				// safeUnbox turns a null value into false, so a missing or unset submitEnabled
				// disables the pay button at alpha 0.4.
				viewModelSubmitEnabledBooleanN0 = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
			if((dirtyFlags & 0xc004L) != 0) {
				if(viewModelSubmitEnabledBooleanN0) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
			}

				// read viewModel.submitEnabled.getValue() ? 1.0f : 0.4f
				alphaViewModelSubmitEnabledBooleanAlphAndroidViewViewALPHOneAlpha04f = ((viewModelSubmitEnabledBooleanN0) ? (1.0f) : (0.4f));
			}
			if ((dirtyFlags & 0xc008L) != 0) {

					if (viewModel != null) {
						// read viewModel.paymentTotal
						modelPaymentTotal = viewModel.getPaymentTotal();
					}
				updateLiveDataRegistration(3, modelPaymentTotal);


				if (modelPaymentTotal != null) {
					// read viewModel.paymentTotal.getValue()
					modelPaymentTotalJavaLangStringPaymentTotal = modelPaymentTotal.getValue();
				}
			}
			if ((dirtyFlags & 0xc010L) != 0) {

					if (viewModel != null) {
						// read viewModel.daysCost
						modelDaysCost = viewModel.getDaysCost();
					}
				updateLiveDataRegistration(4, modelDaysCost);


				if (modelDaysCost != null) {
					// read viewModel.daysCost.getValue()
					modelDaysCostJavaLangStringToString = modelDaysCost.getValue();
				}
			}
			if ((dirtyFlags & 0xc020L) != 0) {

					if (viewModel != null) {
						// read viewModel.title
						modelTitle = viewModel.getTitle();
					}
				updateLiveDataRegistration(5, modelTitle);


				if (modelTitle != null) {
					// read viewModel.title.getValue()
					modelTitleJavaLangStringToString = modelTitle.getValue();
				}
			}
			if ((dirtyFlags & 0xc040L) != 0) {

					if (viewModel != null) {
						// read viewModel.startTime
						modelStartTime = viewModel.getStartTimeText();
					}
				updateLiveDataRegistration(6, modelStartTime);


				if (modelStartTime != null) {
					// read viewModel.startTime.getValue()
					modelStartTimeJavaLangStringToString = modelStartTime.getValue();
				}
			}
			if ((dirtyFlags & 0xc080L) != 0) {

					if (viewModel != null) {
						// read viewModel.endDate
						modelEndDate = viewModel.getEndDateText();
					}
				updateLiveDataRegistration(7, modelEndDate);


				if (modelEndDate != null) {
					// read viewModel.endDate.getValue()
					endDate = modelEndDate.getValue();
				}
			}
			// NEITHER sets divider1 and the summary to GONE, any other value to VISIBLE; PAYMENT
			// sets extendText to VISIBLE, any other value to GONE. A null value matches neither,
			// so divider and summary show while extendText is hidden.
			if ((dirtyFlags & 0xc100L) != 0) {

					if (viewModel != null) {
						// read viewModel.refundOrPayment
						modelRefundOrPayment = viewModel.getRefundOrPayment();
					}
				updateLiveDataRegistration(8, modelRefundOrPayment);


				// read viewModel.refundOrPayment.getValue()
				MyRentalsExtendPaymentViewModel.RefundType viewModelRefundOrPaymentGetValue = null;
				if (modelRefundOrPayment != null) {
					viewModelRefundOrPaymentGetValue = modelRefundOrPayment.getValue();
				}

				// read viewModel.refundOrPayment.getValue() == MyRentalsExtendPaymentViewModel.RefundType.NEITHER
				boolean viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHER = (viewModelRefundOrPaymentGetValue == MyRentalsExtendPaymentViewModel.RefundType.NEITHER);
				// read viewModel.refundOrPayment.getValue() == MyRentalsExtendPaymentViewModel.RefundType.PAYMENT
				boolean viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENT = (viewModelRefundOrPaymentGetValue == MyRentalsExtendPaymentViewModel.RefundType.PAYMENT);
			if((dirtyFlags & 0xc100L) != 0) {
				if(viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHER) {
						dirtyFlags |= 0x0002_0000L;
				}
				else {
						dirtyFlags |= 0x0001_0000L;
				}
			}
			if((dirtyFlags & 0xc100L) != 0) {
				if(viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENT) {
						dirtyFlags |= 0x0020_0000L;
				}
				else {
						dirtyFlags |= 0x0010_0000L;
				}
			}


				// read viewModel.refundOrPayment.getValue() == MyRentalsExtendPaymentViewModel.RefundType.NEITHER ? View.GONE : View.VISIBLE
				viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHERViewVISIBLEViewGONE = ((viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHER) ? (View.GONE) : (View.VISIBLE));

				// read viewModel.refundOrPayment.getValue() == MyRentalsExtendPaymentViewModel.RefundType.PAYMENT ? View.VISIBLE : View.GONE
				viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENTViewVISIBLEViewGONE = ((viewModelRefundOrPaymentGetValueAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENT) ? (View.VISIBLE) : (View.GONE));
			}
			if ((dirtyFlags & 0xc400L) != 0) {

					if (viewModel != null) {
						// read viewModel.startDate
						modelStartDate = viewModel.getStartDateText();
					}
				updateLiveDataRegistration(10, modelStartDate);


				if (modelStartDate != null) {
					// read viewModel.startDate.getValue()
					startDate = modelStartDate.getValue();
				}
			}
			if ((dirtyFlags & 0xc800L) != 0) {

					if (viewModel != null) {
						// read viewModel.paymentType
						modelPaymentType = viewModel.getPaymentType();
					}
				updateLiveDataRegistration(11, modelPaymentType);


				if (modelPaymentType != null) {
					// read viewModel.paymentType.getValue()
					paymentType = modelPaymentType.getValue();
				}
			}
			// 0xf000 adds the owner bit 0x2000 to the usual 0xc000, because the list setup also
			// takes lifecycleOwner; with no breakdown value the items list stays null.
			if ((dirtyFlags & 0xf000L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceBreakdown
						modelPriceBreakdown = viewModel.getPriceBreakdown();
					}
				updateLiveDataRegistration(12, modelPriceBreakdown);


				// read viewModel.priceBreakdown.getValue()
				PriceBreakdownFragment viewModelPriceBreakdownGetValue = null;
				if (modelPriceBreakdown != null) {
					viewModelPriceBreakdownGetValue = modelPriceBreakdown.getValue();
				}


				if (viewModelPriceBreakdownGetValue != null) {
					// read viewModel.priceBreakdown.getValue().getPriceBreakdownItems()
					modelPriceBreakdownGetPriceBreakdownItems = viewModelPriceBreakdownGetValue.getItems();
				}
			}
		}
		// divider1 and the summary root share one visibility value, and extendText uses the
		// PAYMENT one.
		if ((dirtyFlags & 0xc100L) != 0) {

			this.divider1.setVisibility(viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHERViewVISIBLEViewGONE);
			this.includedSummary.getRoot().setVisibility(viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypeNEITHERViewVISIBLEViewGONE);
			this.extendText.setVisibility(viewModelRefundOrPaymentAppFragmentMyRentalsExtendPaymentViewModelRefundTypePAYMENTViewVISIBLEViewGONE);
		}
		// setAlpha runs only behind the SDK level check, while setEnabled runs regardless, so the
		// button is disabled even where its alpha is not changed.
		if ((dirtyFlags & 0xc004L) != 0) {

			if (ViewDataBinding.getBuildSdkInt() >= 11) {
				this.payButton.setAlpha(alphaViewModelSubmitEnabledBooleanAlphAndroidViewViewALPHOneAlpha04f);
			}
			this.payButton.setEnabled(viewModelSubmitEnabledBooleanN0);
		}
		if ((dirtyFlags & 0xc001L) != 0) {

			TextViewBindingAdapter.setText(this.payButton, buttonText);
		}
		if ((dirtyFlags & 0xc008L) != 0) {

			TextViewBindingAdapter.setText(this.totalText, modelPaymentTotalJavaLangStringPaymentTotal);
		}
		if ((dirtyFlags & 0xc010L) != 0) {

			TextViewBindingAdapter.setText(this.priceText, modelDaysCostJavaLangStringToString);
		}
		if ((dirtyFlags & 0xc800L) != 0) {

			// The included summary gets the PaymentMethodFragment value as its view model, or null
			// when there is none.
			this.includedSummary.setViewModel(paymentType);
		}
		if ((dirtyFlags & 0xf000L) != 0) {

			// Sets up the list with the breakdown row layout, the current items and the owner read
			// above; the remaining arguments are passed as null or false.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.itemList, modelPriceBreakdownGetPriceBreakdownItems, com.cyrobex.app.R.layout.item_rental_bookings_price_breakdown, null, null, lifecycleOwner, null, false, null, null);
		}
		if ((dirtyFlags & 0xc080L) != 0) {

			// Start and end dates and times go to separate setters on startEndView, each behind
			// its own bit, so changing one value leaves the others untouched.
			this.startEndView.setEndDate(endDate);
		}
		if ((dirtyFlags & 0xc002L) != 0) {

			this.startEndView.setEndTime(modelEndTimeJavaLangStringModelEndTime);
		}
		if ((dirtyFlags & 0xc400L) != 0) {

			this.startEndView.setStartDate(startDate);
		}
		if ((dirtyFlags & 0xc040L) != 0) {

			this.startEndView.setStartTime(modelStartTimeJavaLangStringToString);
		}
		if ((dirtyFlags & 0xc020L) != 0) {

			// Bit 0x20 is the title slot, so the toolbar title changes only when that LiveData,
			// the model or a full rebind is dirty.
			this.toolbar.setTitle(modelTitleJavaLangStringToString);
		}
		// Lets the included summary run its own pending bindings, including the view model set
		// above, in this same pass.
		ViewDataBinding.executeBindingsOn(this.includedSummary);
	}
}
