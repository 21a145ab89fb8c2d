/*
 * Binds a booking-filters dialog layout to its view model and a sort callback, and keeps an
 * included seats-selector binding in step. Setters and observed LiveData changes set bits in one
 * shared dirtyFlags mask and request a rebind. executeBindings then snapshots and clears that mask
 * and reads only the view-model values whose bits are set. It pushes those values into lists,
 * texts, the price slider, the switch and the included binding. Clicks and list-item taps come
 * back through onClick and onPositionClick with a numeric source id, and are forwarded to
 * view-model actions; the switch writes its checked state back into availableOnly.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback.BindingClickListener;
import app.callback.ItemClickListener;

import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Transmission;
import com.syvito.apollo.type.VehicleType;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.Four;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel;
import com.cyrobex.app.shared.ResultState;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements both callback interfaces so that each listener built in the constructor can route its
 * events here by source id instead of needing its own class.
 */
public class RentalBookingFiltersDialogBinding extends FragmentRentalBookingFiltersDialogBinding
		implements ItemClickListener.PositionClickCallback, BindingClickListener.ClickHandler {

	/**
	 * Records which layout is included at which view index; built once and shared by every
	 * instance.
	 */
	private static final IncludedLayouts sIncludes;
	
	/**
	 * Maps view ids to slots 20 to 44 of the bound-view array; these views have ids but no bound
	 * values.
	 */
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// The array holds 45 slots, matching the count passed to mapBindings in the public
		// constructor.
		sIncludes = new IncludedLayouts(45);
		// The view at slot 1 (constraintRoot) includes layout_seats_filter, and its binding is
		// stored at slot 19, which becomes sliderBinding.
		sIncludes.setIncludes(1 ,new String[]{"layout_seats_filter"}, new int[]{19},
				new int[]{R.layout.layout_seats_filter});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dragMarker, 20);
		sViewsWithIds.put(R.id.crossIcon, 21);
		sViewsWithIds.put(R.id.tvFilters, 22);
		sViewsWithIds.put(R.id.priceTitle, 23);
		sViewsWithIds.put(R.id.divider0, 24);
		sViewsWithIds.put(R.id.tvMake, 25);
		sViewsWithIds.put(R.id.tvPopularMakes, 26);
		sViewsWithIds.put(R.id.tvAllMakes, 27);
		sViewsWithIds.put(R.id.dividerMake, 28);
		sViewsWithIds.put(R.id.carTypeTitle, 29);
		sViewsWithIds.put(R.id.divider1, 30);
		sViewsWithIds.put(R.id.seatsTitle, 31);
		sViewsWithIds.put(R.id.divider2, 32);
		sViewsWithIds.put(R.id.transmissionTitle, 33);
		sViewsWithIds.put(R.id.divider, 34);
		sViewsWithIds.put(R.id.fuelTitle, 35);
		sViewsWithIds.put(R.id.divider6, 36);
		sViewsWithIds.put(R.id.ulezTitle, 37);
		sViewsWithIds.put(R.id.ulezDescription, 38);
		sViewsWithIds.put(R.id.ulezLink, 39);
		sViewsWithIds.put(R.id.ulezDivider, 40);
		sViewsWithIds.put(R.id.featuresTitle, 41);
		sViewsWithIds.put(R.id.featuresDivider, 42);
		sViewsWithIds.put(R.id.acceptablesTitle, 43);
		sViewsWithIds.put(R.id.btnContainer, 44);
	}
	// views
	private final CoordinatorLayout mboundView0;
	/**
	 * Root container at slot 1, the view that hosts the included seats layout.
	 */
	private final ConstraintLayout constraintRoot;
	/**
	 * Slot 17; tapping it runs clearAll through clearClickListener.
	 */
	private final TextView resetTextView;
	/**
	 * Slot 9; tapping it toggles filtersExpanded, and its rotation follows that value.
	 */
	private final ImageView expandArrowView;
	// listeners
	private final RecyclerViewBindings.ItemClickListener transmissionItemListener;
	/**
	 * Each listener below carries a source id that onPositionClick or onClick switches on; the
	 * field names do not decide the action, the id does.
	 */
	private final RecyclerViewBindings.ItemClickListener fuelItemListener;
	private final View.OnClickListener closeClickListener;
	private final RecyclerViewBindings.ItemClickListener carTypeItemListener;
	private final View.OnClickListener resetClickListener;
	private final View.OnClickListener clearClickListener;
	private final View.OnClickListener applyClickListener;
	private final RecyclerViewBindings.ItemClickListener featureItemListener;
	private final RecyclerViewBindings.ItemClickListener acceptableItemListener;
	// Inverse Binding Event Handlers
	private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Two-way path for the switch: the current checked state is read straight from the
			// widget when it changes.
			boolean booleanValue = instantSwitch.isChecked();
			RentalBookingFiltersDialogViewModel vm = viewModel;
            // If the view model or its availableOnly LiveData is not yet set, the change is
            // dropped rather than stored, and the next rebind restores the switch from the model.
            if ((vm != null)) {
            	androidx.lifecycle.MutableLiveData<Boolean> liveData = vm.getAvailableOnly();
                if ((liveData != null)) {
                    liveData.setValue(booleanValue);
                }
            }
		}
	};
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll then replaces it with only the
	 * 0x40000 full-bind bit.
	 */
	private long dirtyFlags = -1;

	/**
	 * Locates all 45 views with mapBindings before the private constructor casts and stores them.
	 */
	public RentalBookingFiltersDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 45, sIncludes, sViewsWithIds));
	}
	private RentalBookingFiltersDialogBinding(DataBindingComponent component, View view, Object[] objects) {
		// The 16 is the number of observable slots, 0 to 15, that onFieldChange dispatches on and
		// executeBindings registers LiveData into.
		super(component, view, 16
		, (androidx.recyclerview.widget.RecyclerView) objects[16]
		, (android.widget.TextView) objects[43]
		, (androidx.recyclerview.widget.RecyclerView) objects[10]
		, (android.widget.Button) objects[18]
		, (androidx.constraintlayout.widget.ConstraintLayout) objects[44]
		, (androidx.recyclerview.widget.RecyclerView) objects[11]
		, (android.widget.TextView) objects[29]
		, (android.widget.ImageView) objects[21]
		, (android.view.View) objects[34]
		, (android.view.View) objects[24]
		, (android.view.View) objects[30]
		, (android.view.View) objects[32]
		, (android.view.View) objects[36]
		, (android.view.View) objects[28]
		, (android.view.View) objects[20]
		, (androidx.recyclerview.widget.RecyclerView) objects[15]
		, (android.view.View) objects[42]
		, (android.widget.TextView) objects[41]
		, (androidx.recyclerview.widget.RecyclerView) objects[13]
		, (android.widget.TextView) objects[35]
		, (android.widget.TextView) objects[6]
		, (android.widget.TextView) objects[5]
		, (android.widget.TextView) objects[2]
		, (android.widget.TextView) objects[3]
		, (androidx.recyclerview.widget.RecyclerView) objects[8]
		, (android.widget.TextView) objects[4]
		, (com.google.android.material.slider.Slider) objects[7]
		, (android.widget.TextView) objects[23]
		, (CardSelectionBinding) objects[19]
		, (android.widget.TextView) objects[31]
		, (androidx.recyclerview.widget.RecyclerView) objects[12]
		, (android.widget.TextView) objects[33]
		, (android.widget.TextView) objects[27]
		, (android.widget.TextView) objects[22]
		, (android.widget.TextView) objects[25]
		, (android.widget.TextView) objects[26]
		, (android.widget.TextView) objects[38]
		, (android.view.View) objects[40]
		, (com.google.android.material.switchmaterial.SwitchMaterial) objects[14]
		, (android.widget.TextView) objects[39]
		, (android.widget.TextView) objects[37]
		);
		// Bound views have their tags cleared, because the tags were only needed by mapBindings to
		// find them.
		this.filtersList.setTag(null);
		this.categoriesList.setTag(null);
		this.applyButton.setTag(null);
		this.optionsList.setTag(null);
		this.locationList.setTag(null);
		this.featuresList.setTag(null);
		this.modelText.setTag(null);
		// Views that the parent binding does not expose are kept as private fields here.
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0];
		this.mboundView0.setTag(null);
		this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) objects[1];
		this.constraintRoot.setTag(null);
		this.resetTextView = (android.widget.TextView) objects[17];
		this.resetTextView.setTag(null);
		this.expandArrowView = (android.widget.ImageView) objects[9];
		this.expandArrowView.setTag(null);
		this.yearText.setTag(null);
		this.transmissionText.setTag(null);
		this.fuelText.setTag(null);
		this.colorList.setTag(null);
		this.minPriceText.setTag(null);
		this.priceSlider.setTag(null);
		// Registers the included seats binding as a child so that its lifecycle owner and pending
		// state follow this binding.
		setContainedBinding(this.sliderBinding);
		this.ratingList.setTag(null);
		this.instantSwitch.setTag(null);
		// Marks the root view so the binding can later be found from it.
		setRootTag(view);
		// listeners
		transmissionItemListener = new ItemClickListener(this, 5);
		fuelItemListener = new ItemClickListener(this, 6);
		closeClickListener = new BindingClickListener(this, 3);
		carTypeItemListener = new ItemClickListener(this, 4);
		resetClickListener = new BindingClickListener(this, 1);
		clearClickListener = new BindingClickListener(this, 9);
		applyClickListener = new BindingClickListener(this, 2);
		featureItemListener = new ItemClickListener(this, 7);
		acceptableItemListener = new ItemClickListener(this, 8);
		// Schedules the first full bind; the listeners must already exist here because the 0x40000
		// pass attaches them to views.
		invalidateAll();
	}

	/**
	 * Reports work when either this binding has dirty bits or the included seats binding has its
	 * own pending changes.
	 */
	@Override
	public boolean hasPendingBindings() {
		// The flag read is locked because setters and LiveData callbacks change dirtyFlags under
		// the same lock.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (sliderBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Resets the mask to the single 0x40000 bit. Every branch mask in executeBindings contains
	 * that bit, so one pass re-reads all values and reattaches the listeners.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x40000L;
		}
		// The included binding is invalidated too, so it redraws along with the parent.
		sliderBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * Routes a variable id to its setter; 142 goes to the sort callback and 189 to the view model.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
			boolean variableSet = true;
				if (142 == variableId) {
						setOnSortSelected((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
				}
				else if (189 == variableId) {
						setViewModel((com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel) variable);
				}
				else {
					// Unknown ids return false so the caller can tell that the variable does not
					// belong to this layout.
					variableSet = false;
				}
			return variableSet;
	}

	/**
	 * Stores the sort callback and sets bit 0x10000. Only the 0x50000 branch in executeBindings
	 * tests that bit, and it passes the callback to the included binding.
	 */
	@Override
	public void setOnSortSelected(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> ResultsCallback) {
		this.onSortSelected = ResultsCallback;
		synchronized(this) {
			dirtyFlags |= 0x10000L;
		}
		// Property change is announced before the rebind request, so observers of this binding see
		// the new value at once.
		notifyPropertyChanged(142);
		super.requestRebind();
	}
	/**
	 * Replacing the view model sets bit 0x20000. Every 0x6xxxx mask in executeBindings includes
	 * it, so all LiveData are re-read and re-registered against the new model.
	 */
	@Override
	public void setViewModel(@Nullable com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(189);
		super.requestRebind();
	}

	/**
	 * The lifecycle owner is passed on to the included binding so that its own LiveData observers
	 * are active for the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		sliderBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Handler
	 * names do not always match what a slot holds: slot 2 holds the results count, 5 maxPrice, 7
	 * selectedPrice, 8 minPrice, 10 availableOnly and 13 filtersExpanded.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case sets one dirty bit equal to 1 shifted left by the slot number, so slot 9 sets
		// 0x200.
		switch (localFieldId) {
			case 0 :
				return onTransmissionsChanged((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Transmission, java.lang.Boolean>>>) object, fieldId);
			case 1 :
				return onSeatsCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 2 :
				return onMinSeatsChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 3 :
				return onFeaturesChanged((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Features, java.lang.Boolean>>>) object, fieldId);
			case 4 :
				return onPopularMakesChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel.VehicleMakeFilter>>) object, fieldId);
			case 5 :
				return onPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 6 :
				return onSeatsFilterChanged((CardSelectionBinding) object, fieldId);
			case 7 :
				return onUpToPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 8 :
				return onMaxPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 9 :
				return onResultStateChanged((androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.ResultState>) object, fieldId);
			case 10 :
				return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 11 :
				return onMakesChanged((androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel.VehicleMakeFilter>>) object, fieldId);
			case 12 :
				return onAcceptablesChanged((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Acceptables, java.lang.Boolean>>>) object, fieldId);
			case 13 :
				return onUlezChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 14 :
				return onVehicleMakesChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean>>>) object, fieldId);
			case 15 :
				return onFuelChanged((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Fuel, java.lang.Boolean>>>) object, fieldId);
		}
		// An unhandled slot does not trigger a rebind.
		return false;
	}
	/**
	 * fieldId 0 means the whole observed value changed, which is the only change LiveData reports.
	 * The method returns true so that a rebind is scheduled.
	 */
	private boolean onTransmissionsChanged(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Transmission, java.lang.Boolean>>> TransmissionsLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSeatsCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SeatsCountLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onMinSeatsChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MinSeatsLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onFeaturesChanged(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Features, java.lang.Boolean>>> FeaturesLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onPopularMakesChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel.VehicleMakeFilter>> PopularMakesLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PriceLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 6 holds the included seats binding and sets 0x40. No branch of executeBindings tests
	 * 0x40; it only makes hasPendingBindings report work.
	 */
	private boolean onSeatsFilterChanged(CardSelectionBinding SeatsFilter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onUpToPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpToPriceLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onMaxPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxPriceLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onResultStateChanged(androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.ResultState> ResultStateLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onMakesChanged(androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel.VehicleMakeFilter>> MakesLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onAcceptablesChanged(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Acceptables, java.lang.Boolean>>> AcceptablesLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	private boolean onUlezChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UlezLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	private boolean onVehicleMakesChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean>>> VehicleMakesLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	private boolean onFuelChanged(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Triple<java.lang.Integer, com.syvito.apollo.type.Fuel, java.lang.Boolean>>> FuelLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handles list-item taps: ids 4 to 8 toggle vehicle type, transmission, fuel, feature or
	 * acceptable on the view model, using the first element of data.
	 */
	@Override
	public final void onPositionClick(int sourceId , android.view.View callbackArg_0, Object[] data) {
		boolean listenerSet = false;
		switch(sourceId) {
			case 4: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				// Taps are ignored while no view model is set or when the adapter passes no data.
				listenerSet = viewModel != null;
				if ((listenerSet) && (data != null)) {
					// The cast relies on each list's adapter supplying an item of the matching
					// type at index 0; a wrong type would throw ClassCastException here.
					com.syvito.apollo.type.VehicleType callbackArg_0_cast = (com.syvito.apollo.type.VehicleType) getFromArray(data, 0);
					viewModel.toggleVehicleType(callbackArg_0_cast);
				}
				break;
			}
			case 5: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				listenerSet = viewModel != null;
				if ((listenerSet) && (data != null)) {
					com.syvito.apollo.type.Transmission callbackArg_0_cast = (com.syvito.apollo.type.Transmission) getFromArray(data, 0);
					viewModel.toggleTransmission(callbackArg_0_cast);
				}
				break;
			}
			case 6: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				listenerSet = viewModel != null;
				if ((listenerSet) && (data != null)) {
					com.syvito.apollo.type.Fuel callbackArg_0_cast = (com.syvito.apollo.type.Fuel) getFromArray(data, 0);
					viewModel.toggleFuel(callbackArg_0_cast);
				}
				break;
			}
			case 7: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				listenerSet = viewModel != null;
				if ((listenerSet) && (data != null)) {
					com.syvito.apollo.type.Features callbackArg_0_cast = (com.syvito.apollo.type.Features) getFromArray(data, 0);
					viewModel.toggleFeature(callbackArg_0_cast);
				}
				break;
			}
			case 8: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				listenerSet = viewModel != null;
				if ((listenerSet) && (data != null)) {
					com.syvito.apollo.type.Acceptables callbackArg_0_cast = (com.syvito.apollo.type.Acceptables) getFromArray(data, 0);
					viewModel.toggleAcceptable(callbackArg_0_cast);
				}
				break;
			}
		}
	}
	/**
	 * Handles plain taps by id: 1 decrements the price, 2 increments it, 3 toggles filtersExpanded
	 * and 9 clears all filters. A null view model ignores the tap.
	 */
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		boolean viewModelJavaLangObjectNull = false;
		switch(sourceId) {
			// Id 1 comes from the listener attached to transmissionText in the full-bind pass.
			case 1: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.decrementPrice();
				}
				break;
			}
			// Id 2 comes from the listener attached to fuelText.
			case 2: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.incrementPrice();
				}
				break;
			}
			// Id 3 comes from the listener attached to expandArrowView.
			case 3: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleFiltersExpanded();
				}
				break;
			}
			// Id 9 comes from the listener attached to resetTextView.
			case 9: {
				com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clearAll();
				}
				break;
			}
		}
	}
	/**
	 * Applies pending changes in two phases. First it reads values and re-registers LiveData for
	 * each dirty branch, then it writes views. Branch masks combine one field bit with 0x20000
	 * (view model) and 0x40000 (full bind); for example, a transmissions change sets 0x1, 0x1 &
	 * 0x60001 is non-zero, and only the ratingList adapter is rebuilt.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared under the lock, so a change that arrives during this pass
		// sets a fresh bit and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Both variables are read once, so one pass uses a consistent pair even if a setter runs
		// meanwhile.
		Function1<Integer, Unit> resultsCallback = this.onSortSelected;
		RentalBookingFiltersDialogViewModel viewModel = this.viewModel;
		List<Triple<Integer, Transmission, Boolean>> viewModelTransmissionOptionsValue = null;
		Integer viewModelNumberOfSeatsValue = null;
		RecyclerViewBindings.ItemIdGetter viewModelMakeIdProvider = null;
		RecyclerViewBindings.ItemClickListener viewModelMakeClickListener = null;
		List<Triple<Integer, Features, Boolean>> viewModelFeatureOptionsValue = null;
		List<RentalBookingFiltersDialogViewModel.VehicleMakeFilter> viewModelPopularMakesValue = null;
		RecyclerViewBindings.ItemIdGetter viewModelTripleIdProvider = null;
		String maxPriceText = null;
		int maxPriceValue = 0;
		Spanned upToPriceText = null;
		int selectedPriceValue = 0;
		String minPriceText = null;
		int minPriceValue = 0;
		boolean viewModelLoadStateIsBusy = false;
		boolean viewModelAvailableOnlyValue = false;
		List<RentalBookingFiltersDialogViewModel.VehicleMakeFilter> viewModelAllMakesValue = null;
		List<Triple<Integer, Acceptables, Boolean>> viewModelAcceptableOptionsValue = null;
		Boolean viewModelFiltersExpandedValue = null;
		int expandArrowRotation = 0;
		List<Four<Integer, VehicleType, Boolean, Boolean>> viewModelVehicleTypeOptionsValue = null;
		RecyclerViewBindings.ItemIdGetter viewModelFourIdProvider = null;
		List<Triple<Integer, Fuel, Boolean>> viewModelFuelOptionsValue = null;
		String applyButtonText = null;

		// 0x6ffbf covers every read branch; it leaves out 0x40 (seats binding) and 0x10000 (sort
		// callback), which need no view-model reads.
		if ((dirtyFlags & 0x6ffbfL) != 0) {
			if ((dirtyFlags & 0x60001L) != 0) {
				LiveData<List<Triple<Integer, Transmission, Boolean>>> viewModelTransmissionOptions = null;
				if (viewModel != null) {
					// read viewModel.transmissionOptions
					viewModelTransmissionOptions = viewModel.getTransmissionOptions();
				}
				// Re-registering the slot moves the observer to the current LiveData, or removes
				// it when null, so a replaced view model stops driving this list.
				updateLiveDataRegistration(0, viewModelTransmissionOptions);
				if (viewModelTransmissionOptions != null) {
					viewModelTransmissionOptionsValue = viewModelTransmissionOptions.getValue();
				}
			}
			if ((dirtyFlags & 0x60002L) != 0) {
				LiveData<Integer> viewModelNumberOfSeats = null;
				if (viewModel != null) {
					// read viewModel.numberOfSeats
					viewModelNumberOfSeats = viewModel.getNumberOfSeats();
				}
				updateLiveDataRegistration(1, viewModelNumberOfSeats);
				if (viewModelNumberOfSeats != null) {
					viewModelNumberOfSeatsValue = viewModelNumberOfSeats.getValue();
				}
			}
			// The make id provider and click listener serve both make lists, so they are read when
			// popular makes (0x10) or all makes (0x800) change.
			if (viewModel != null && ((dirtyFlags & 0x60810L) != 0)) {
				// read viewModel.makeIdProvider
				viewModelMakeIdProvider = viewModel.getMakeIdProvider();
				// read viewModel.makeClickListener
				viewModelMakeClickListener = viewModel.getMakeClickListener();
			}
			if ((dirtyFlags & 0x60008L) != 0) {
				LiveData<List<Triple<Integer, Features, Boolean>>> viewModelFeatureOptions = null;
				if (viewModel != null) {
					// read viewModel.featureOptions
					viewModelFeatureOptions = viewModel.getFeatureOptions();
				}
				updateLiveDataRegistration(3, viewModelFeatureOptions);
				if (viewModelFeatureOptions != null) {
					viewModelFeatureOptionsValue = viewModelFeatureOptions.getValue();
				}
			}
			if ((dirtyFlags & 0x60010L) != 0) {
				LiveData<List<RentalBookingFiltersDialogViewModel.VehicleMakeFilter>> viewModelPopularMakes = null;
				if (viewModel != null) {
					// read viewModel.popularMakes
					viewModelPopularMakes = viewModel.getPopularMakes();
				}
				updateLiveDataRegistration(4, viewModelPopularMakes);
				if (viewModelPopularMakes != null) {
					viewModelPopularMakesValue = viewModelPopularMakes.getValue();
				}
			}
			// The triple id provider serves the four Triple-based lists: transmissions 0x1,
			// features 0x8, acceptables 0x1000 and fuel 0x8000, giving mask 0x69009.
			if (viewModel != null && ((dirtyFlags & 0x69009L) != 0)) {
				// read viewModel.tripleIdProvider
				viewModelTripleIdProvider = viewModel.getTripleIdProvider();
			}
			if ((dirtyFlags & 0x60020L) != 0) {
				LiveData<Integer> viewModelMaxPrice = null;
				if (viewModel != null) {
					// read viewModel.maxPrice
					viewModelMaxPrice = viewModel.getMaxPrice();
				}
				updateLiveDataRegistration(5, viewModelMaxPrice);
				Integer viewModelMaxPriceValue = null;
				if (viewModelMaxPrice != null) {
					viewModelMaxPriceValue = viewModelMaxPrice.getValue();
				}
				// Formats the max-price label from the raw Integer before unboxing, so the label
				// gets the boxed value even when it is null.
				maxPriceText = this.modelText.getResources().getString(R.string.price_gb, viewModelMaxPriceValue);
				// safeUnbox turns null into 0, so a missing maxPrice gives the slider an upper
				// bound of 0.
				maxPriceValue = safeUnbox(viewModelMaxPriceValue);
			}
			if ((dirtyFlags & 0x60080L) != 0) {
				LiveData<Integer> viewModelSelectedPrice = null;
				if (viewModel != null) {
					// read viewModel.selectedPrice
					viewModelSelectedPrice = viewModel.getSelectedPrice();
				}
				updateLiveDataRegistration(7, viewModelSelectedPrice);
				Integer viewModelSelectedPriceValue = null;
				if (viewModelSelectedPrice != null) {
					viewModelSelectedPriceValue = viewModelSelectedPrice.getValue();
				}
				// The up-to-price string is formatted with the selected price and then parsed as
				// HTML, so markup in the resource is kept as spans.
				String upToPriceHtml = this.minPriceText.getResources().getString(R.string.up_to_price_per_day, viewModelSelectedPriceValue);
				selectedPriceValue = safeUnbox(viewModelSelectedPriceValue);
				upToPriceText = Html.fromHtml(upToPriceHtml);
			}
			if ((dirtyFlags & 0x60100L) != 0) {
				LiveData<Integer> viewModelMinPrice = null;
				if (viewModel != null) {
					// read viewModel.minPrice
					viewModelMinPrice = viewModel.getMinPrice();
				}
				updateLiveDataRegistration(8, viewModelMinPrice);
				Integer viewModelMinPriceValue = null;
				if (viewModelMinPrice != null) {
					viewModelMinPriceValue = viewModelMinPrice.getValue();
				}
				minPriceText = this.yearText.getResources().getString(R.string.price_gb, viewModelMinPriceValue);
				minPriceValue = safeUnbox(viewModelMinPriceValue);
			}
			// The load-state branch also runs on 0x4, the results-count slot, so a new count
			// re-checks busy and can refresh the button text.
			if ((dirtyFlags & 0x60204L) != 0) {
				LiveData<ResultState> viewModelLoadState = null;
				if (viewModel != null) {
					// read viewModel.loadState
					viewModelLoadState = viewModel.getLoadState();
				}
				updateLiveDataRegistration(9, viewModelLoadState);
				ResultState viewModelLoadStateValue = null;
				if (viewModelLoadState != null) {
					viewModelLoadStateValue = viewModelLoadState.getValue();
				}
				// A null load state counts as not busy.
				if (viewModelLoadStateValue != null) {
					viewModelLoadStateIsBusy = viewModelLoadStateValue.isBusy();
				}
				// Derived bits pick the button text: busy sets 0x100000, otherwise 0x80000 enables
				// the results-count branch below. They are set only in the local copy and last for
				// this pass alone.
				if ((dirtyFlags & 0x60204L) != 0) {
					if (viewModelLoadStateIsBusy) {
						dirtyFlags |= 0x100000L;
					}
					else {
						dirtyFlags |= 0x80000L;
					}
				}
			}
			if ((dirtyFlags & 0x60400L) != 0) {
				LiveData<Boolean> viewModelAvailableOnly = null;
				if (viewModel != null) {
					// read viewModel.availableOnly
					viewModelAvailableOnly = viewModel.getAvailableOnly();
				}
				updateLiveDataRegistration(10, viewModelAvailableOnly);
				// A null switch value unboxes to false, so the switch is shown unchecked.
				viewModelAvailableOnlyValue = safeUnbox(viewModelAvailableOnly != null ? viewModelAvailableOnly.getValue() : null);
			}
			if ((dirtyFlags & 0x60800L) != 0) {
				LiveData<List<RentalBookingFiltersDialogViewModel.VehicleMakeFilter>> viewModelAllMakes = null;
				if (viewModel != null) {
					// read viewModel.allMakesExcludingPopulars
					viewModelAllMakes = viewModel.getAllMakesExcludingPopulars();
				}
				updateLiveDataRegistration(11, viewModelAllMakes);
				if (viewModelAllMakes != null) {
					viewModelAllMakesValue = viewModelAllMakes.getValue();
				}
			}
			if ((dirtyFlags & 0x61000L) != 0) {
				LiveData<List<Triple<Integer, Acceptables, Boolean>>> viewModelAcceptableOptions = null;
				if (viewModel != null) {
					// read viewModel.acceptableOptions
					viewModelAcceptableOptions = viewModel.getAcceptableOptions();
				}
				updateLiveDataRegistration(12, viewModelAcceptableOptions);
				if (viewModelAcceptableOptions != null) {
					viewModelAcceptableOptionsValue = viewModelAcceptableOptions.getValue();
				}
			}
			if ((dirtyFlags & 0x62000L) != 0) {
				LiveData<Boolean> viewModelFiltersExpanded = null;
				if (viewModel != null) {
					// read viewModel.filtersExpanded
					viewModelFiltersExpanded = viewModel.getFiltersExpanded();
				}
				updateLiveDataRegistration(13, viewModelFiltersExpanded);
				if (viewModelFiltersExpanded != null) {
					viewModelFiltersExpandedValue = viewModelFiltersExpanded.getValue();
				}
				// A null expanded value unboxes to false, which gives rotation 0 and selects the
				// 0x200000 bit.
				boolean filtersExpanded = safeUnbox(viewModelFiltersExpandedValue);
				if ((dirtyFlags & 0x62000L) != 0) {
					if (filtersExpanded) {
						dirtyFlags |= 0x400000L;
					}
					else {
						dirtyFlags |= 0x200000L;
					}
				}
				// the arrow points up while the filters are expanded
				expandArrowRotation = filtersExpanded ? 180 : 0;
			}
			if ((dirtyFlags & 0x64000L) != 0) {
				LiveData<List<Four<Integer, VehicleType, Boolean, Boolean>>> viewModelVehicleTypeOptions = null;
				if (viewModel != null) {
					// read viewModel.vehicleTypeOptions
					viewModelVehicleTypeOptions = viewModel.getVehicleTypeOptions();
					// read viewModel.fourIdProvider
					viewModelFourIdProvider = viewModel.getFourIdProvider();
				}
				updateLiveDataRegistration(14, viewModelVehicleTypeOptions);
				// The vehicle-type list uses a separate id provider, read in the same branch
				// because only this list uses it.
				viewModelVehicleTypeOptionsValue = viewModelVehicleTypeOptions != null ? viewModelVehicleTypeOptions.getValue() : null;
			}
			if ((dirtyFlags & 0x68000L) != 0) {
				LiveData<List<Triple<Integer, Fuel, Boolean>>> viewModelFuelOptions = null;
				if (viewModel != null) {
					// read viewModel.fuelOptions
					viewModelFuelOptions = viewModel.getFuelOptions();
				}
				updateLiveDataRegistration(15, viewModelFuelOptions);
				if (viewModelFuelOptions != null) {
					viewModelFuelOptionsValue = viewModelFuelOptions.getValue();
				}
			}
		}
		// The results count is read and registered in slot 2 only when the load state is not busy.
		// While busy the slot is not updated, and the text comes from the loading string instead.
		if ((dirtyFlags & 0x80000L) != 0) {
			LiveData<Integer> viewModelResultsCount = null;
			if (viewModel != null) {
				// read viewModel.resultsCount
				viewModelResultsCount = viewModel.getNumResults();
			}
			// Slot 2 is registered here rather than in the first phase, so its observer is only
			// refreshed on non-busy passes.
			updateLiveDataRegistration(2, viewModelResultsCount);
			Integer viewModelResultsCountValue = viewModelResultsCount != null ? viewModelResultsCount.getValue() : null;
			applyButtonText = this.applyButton.getResources().getString(R.string.show_num_of_results, viewModelResultsCountValue);
		}
		// When busy, the loading text replaces whatever the count branch produced. For example, if
		// loadState becomes busy, 0x200 is dirty, isBusy is true, the 0x80000 branch is skipped,
		// and the button shows the loading string.
		if ((dirtyFlags & 0x60204L) != 0) {
			if (viewModelLoadStateIsBusy) {
				applyButtonText = this.applyButton.getResources().getString(R.string.loading);
			}
		}
		else {
			// Without a load-state change the text stays null, but the write below is also skipped
			// under the same mask, so the button keeps its current text.
			applyButtonText = null;
		}
		// batch finished
		if ((dirtyFlags & 0x61000L) != 0) {
			// Acceptable options feed filtersList with acceptableItemListener (id 8). The null
			// arguments and false are the remaining adapter options, left unset.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.filtersList, viewModelAcceptableOptionsValue, R.layout.rental_booking_filters_acceptables_list_item, acceptableItemListener, viewModelTripleIdProvider, null, null, false, null, null);
		}
		if ((dirtyFlags & 0x62000L) != 0) {
			// categoriesList is hidden unless filtersExpanded is true; a null value counts as not
			// true and hides it.
			ViewExtensionsKt.setGoneUnlessTrue(this.categoriesList, viewModelFiltersExpandedValue);
			// View.setRotation exists only from API 11, so older platforms skip the arrow
			// rotation.
			if(getBuildSdkInt() >= 11) {
				this.expandArrowView.setRotation(expandArrowRotation);
			}
		}
		// categoriesList shows makes excluding popular ones, with the view model's own make click
		// listener rather than one of this binding's listeners.
		if ((dirtyFlags & 0x60800L) != 0) {
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.categoriesList, viewModelAllMakesValue, R.layout.row_vehicle_make, viewModelMakeClickListener, viewModelMakeIdProvider, null, null, false, null, null);
		}
		if ((dirtyFlags & 0x60204L) != 0) {
			// The apply button text is written only when the load state or results count was
			// dirty.
			TextViewBindingAdapter.setText(this.applyButton, applyButtonText);
		}
		if ((dirtyFlags & 0x64000L) != 0) {
			// Vehicle-type options feed optionsList with carTypeItemListener, id 4.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.optionsList, viewModelVehicleTypeOptionsValue, R.layout.car_type_list_item, carTypeItemListener, viewModelFourIdProvider, null, null, false, null, null);
		}
		if ((dirtyFlags & 0x60008L) != 0) {
			// Feature options feed locationList with featureItemListener, id 7.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.locationList, viewModelFeatureOptionsValue, R.layout.rental_booking_filters_feature_list_item, featureItemListener, viewModelTripleIdProvider, null, null, false, null, null);
		}
		if ((dirtyFlags & 0x68000L) != 0) {
			// Fuel options feed featuresList with fuelItemListener, id 6.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.featuresList, viewModelFuelOptionsValue, R.layout.rental_booking_filters_fuel_list_item, fuelItemListener, viewModelTripleIdProvider, null, null, false, null, null);
		}
		// modelText shows the formatted max price and the slider takes the same value as its upper
		// bound.
		if ((dirtyFlags & 0x60020L) != 0) {
			TextViewBindingAdapter.setText(this.modelText, maxPriceText);
			this.priceSlider.setValueTo(maxPriceValue);
		}
		// Listeners are attached only on a full bind (0x40000), because their objects are final
		// and never change.
		if ((dirtyFlags & 0x40000L) != 0) {
			this.resetTextView.setOnClickListener(clearClickListener);
			this.expandArrowView.setOnClickListener(closeClickListener);
			this.transmissionText.setOnClickListener(resetClickListener);
			this.fuelText.setOnClickListener(applyClickListener);
			// The switch gets only the inverse listener, so user toggles write back into
			// availableOnly through switchCheckedListener.
			CompoundButtonBindingAdapter.setListeners(this.instantSwitch, null, switchCheckedListener);
		}
		// yearText shows the formatted min price, which also becomes the slider's lower bound.
		if ((dirtyFlags & 0x60100L) != 0) {
			TextViewBindingAdapter.setText(this.yearText, minPriceText);
			this.priceSlider.setValueFrom(minPriceValue);
		}
		// colorList shows the popular makes with the same make layout, listener and id provider as
		// categoriesList.
		if ((dirtyFlags & 0x60010L) != 0) {
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.colorList, viewModelPopularMakesValue, R.layout.row_vehicle_make, viewModelMakeClickListener, viewModelMakeIdProvider, null, null, false, null, null);
		}
		// minPriceText shows the HTML up-to-price text and the slider thumb moves to the selected
		// price, with null giving 0.
		if ((dirtyFlags & 0x60080L) != 0) {
			TextViewBindingAdapter.setText(this.minPriceText, upToPriceText);
			this.priceSlider.setValue(selectedPriceValue);
		}
		// 0x50000 is full bind or a new sort callback; a view-model change alone does not re-pass
		// the callback.
		if ((dirtyFlags & 0x50000L) != 0) {
			this.sliderBinding.setOnSelected(resultsCallback);
		}
		// The seat count is passed to the included binding as its position; it may be null when
		// the LiveData has no value.
		if ((dirtyFlags & 0x60002L) != 0) {
			this.sliderBinding.setPosition(viewModelNumberOfSeatsValue);
		}
		if ((dirtyFlags & 0x60001L) != 0) {
			// Transmission options feed ratingList with transmissionItemListener, id 5.
			RecyclerViewBindings.setupAdapterWithLoadingLayout(this.ratingList, viewModelTransmissionOptionsValue, R.layout.rental_booking_filters_transmission_list_item, transmissionItemListener, viewModelTripleIdProvider, null, null, false, null, null);
		}
		if ((dirtyFlags & 0x60400L) != 0) {
			// Sets the switch from the model; the inverse listener then echoes the same value back
			// to availableOnly.
			CompoundButtonBindingAdapter.setChecked(this.instantSwitch, viewModelAvailableOnlyValue);
		}
		// The included binding runs last, after this pass has given it its callback and position,
		// so it draws with the new values.
		executeBindingsOn(this.sliderBinding);
	}
	/* flag mapping
			flag 0 (0x1L): viewModel.transmissionOptions
			flag 1 (0x2L): viewModel.numberOfSeats
			flag 2 (0x4L): viewModel.resultsCount
			flag 3 (0x8L): viewModel.featureOptions
			flag 4 (0x10L): viewModel.popularMakes
			flag 5 (0x20L): viewModel.maxPrice
			flag 6 (0x40L): sliderBinding
			flag 7 (0x80L): viewModel.selectedPrice
			flag 8 (0x100L): viewModel.minPrice
			flag 9 (0x200L): viewModel.loadState
			flag 10 (0x400L): viewModel.availableOnly
			flag 11 (0x800L): viewModel.allMakesExcludingPopulars
			flag 12 (0x1000L): viewModel.acceptableOptions
			flag 13 (0x2000L): viewModel.filtersExpanded
			flag 14 (0x4000L): viewModel.vehicleTypeOptions
			flag 15 (0x8000L): viewModel.fuelOptions
			flag 16 (0x10000L): resultsCallback
			flag 17 (0x20000L): viewModel
			flag 18 (0x40000L): null
			flag 19 (0x80000L): loadState.isBusy() false
			flag 20 (0x100000L): loadState.isBusy() true
			flag 21 (0x200000L): filtersExpanded false
			flag 22 (0x400000L): filtersExpanded true
	flag mapping end*/
}
