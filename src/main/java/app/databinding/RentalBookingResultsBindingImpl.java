/*
 * Binds the booking-results screen's views to two view models and an item click handler, and
 * updates only what changed. Each observed LiveData and each bound variable owns a bit in
 * dirtyFlags. onFieldChange and the bind methods set those bits under a lock and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the LiveData whose masks are hit,
 * re-registers observation for each, and pushes the results to the views. Loading and the
 * filter-change flag add extra bits during that pass to choose which follow-up values are read,
 * and an included layout held as headerLayout is invalidated, given the lifecycle owner and bound
 * along with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ViewLayoutBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.shared.location.Location;

import java.util.List;

/**
 * Concrete binding for the results layout. The superclass holds the public view fields and the
 * three variables, and this class adds the dirty-bit tracking and the binding pass.
 */
public class RentalBookingResultsBindingImpl extends RentalBookingResultsBinding{

    /**
     * Declares that slot 8, the map container, includes another layout whose binding lands in slot
     * 10. The table has 15 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view IDs to slots 11 to 14 for views that have an ID but no binding expression of their
     * own, so mapBindings can find them by ID.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(8
            , new String[] {"rental_booking_result_map_item"}
            , new int[] {10}
            , new int[] {R.layout.rental_booking_result_map_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.appsflyer.R.id.top, 11);
        viewsWithIds.put(R.id.btnBack, 12);
        viewsWithIds.put(R.id.searchResultsMap, 13);
        viewsWithIds.put(R.id.resultList, 14);
    }
    /**
     * Views bound here but not exposed through the superclass, taken from slots 0, 5, 7 and 8.
     */
    private final ConstraintLayout rootLayout8;
    private final FrameLayout filterContainer;
    private final LottieAnimationView loadingAnimation;
    private final ConstraintLayout mapContainer;

    /**
     * Walks the inflated view tree once, fills a 15-entry array by slot with the views and the
     * included binding, then hands the array to the private constructor.
     */
    public RentalBookingResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    /**
     * Passes 13 to the superclass, the number of observable slots (0 to 12) that onFieldChange can
     * report.
     */
    private RentalBookingResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (TextView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (FragmentContainerView) bindings[14]
            , (BookingProcessRatingBinding) bindings[10]
            , (FragmentContainerView) bindings[13]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they are not left on
        // the views.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.vehicleImage.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.filterContainer = (FrameLayout) bindings[5];
        this.filterContainer.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[7];
        this.loadingAnimation.setTag(null);
        this.mapContainer = (ConstraintLayout) bindings[8];
        this.mapContainer.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.searchButton.setTag(null);
        this.countText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    // One bit per observed LiveData and variable, 0x10000 requests a full rebind
    private long dirtyFlags = -1;
    /**
     * Replaces any pending bits with 0x10000 rather than adding to them. Every mask in
     * executeBindings contains 0x10000, so this one bit makes the next pass re-read everything.
     * The included layout keeps its own state, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work if any bit is set here or if the included binding has its own pending
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a local slot to the handler that marks its bit. Slots follow the registrations made in
     * executeBindings rather than the handler names: slot 3 is the active filter count and slot 4
     * the total count. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMapAlphaChanged((MutableLiveData<Float>) object, fieldId);
            case 1 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onSearchTextChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onResultCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onFilterCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onLocationChanged((MutableLiveData<Location>) object, fieldId);
            case 6 :
                return onMapItemChanged((BookingProcessRatingBinding) object, fieldId);
            case 7 :
                return onFilterVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onResultsChanged((MutableLiveData<List<RentalBookingSearchResultHolder>>) object, fieldId);
            case 9 :
                return onSelectedBookingChanged((MutableLiveData<RentalBookingSearchResultHolder>) object, fieldId);
            case 10 :
                return onEmptyStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onMapAreaTextChanged((LiveData<String>) object, fieldId);
            case 12 :
                return onFilterAnimChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the distance ratio. Field id 0 means the whole LiveData value changed; only then is
     * bit 0x1 set and true returned, which asks for a rebind. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onMapAlphaChanged(MutableLiveData<Float> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the show-map flag, bit 0x2.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the date range text from the booking view model, bit 0x4.
     */
    private boolean onSearchTextChanged(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the active filter count, bit 0x8, which picks the filter icon.
     */
    private boolean onResultCountChanged(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the total result count, bit 0x10, which drives the results text.
     */
    private boolean onFilterCountChanged(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the vehicle location, bit 0x20. It is part of the title mask, so it also causes the
     * filter flag to be re-read.
     */
    private boolean onLocationChanged(MutableLiveData<Location> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the included binding, bit 0x40.
     */
    private boolean onMapItemChanged(BookingProcessRatingBinding MapItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the sort-ascending flag, bit 0x80.
     */
    private boolean onFilterVisibleChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the results list, bit 0x100.
     */
    private boolean onResultsChanged(MutableLiveData<List<RentalBookingSearchResultHolder>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the selected vehicle, bit 0x200.
     */
    private boolean onSelectedBookingChanged(MutableLiveData<RentalBookingSearchResultHolder> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the loading flag, bit 0x400.
     */
    private boolean onEmptyStateChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the count text from the booking view model, bit 0x800.
     */
    private boolean onMapAreaTextChanged(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the filters-changed flag, bit 0x1000, which chooses the title text.
     */
    private boolean onFilterAnimChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the booking view model and marks bit 0x2000 so the date, count and title bindings
     * re-read from it. It then notifies observers of property 149 and schedules a rebind. The next
     * two setters do the same with bits 0x4000 and 0x8000.
     */
    @Override
    public void bindBookingViewModel(com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel BookingViewModel) {
        this.bookingViewModel = BookingViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void bindHandler(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void bindResultsViewModel(com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel ResultsViewModel) {
        this.resultsViewModel = ResultsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Generic entry point keyed by variable ID; the IDs match those each setter notifies. Returns
     * false for an ID this layout does not declare and leaves the binding untouched. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 149:
                bindBookingViewModel((com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel) variable);
                return true;
            case 97:
                bindHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
                return true;
            case 189:
                bindResultsViewModel((com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so its LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on the binding pass after requestRebind, in three stages. First it reads the source
     * values whose masks intersect the snapshot. Then it derives follow-up bits from loading and
     * the filter flag. Last, it applies each view update only when that update's own mask is hit.
     * Each read also re-registers observation on its slot, so swapping a view model moves the
     * observers to the new model's LiveData.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the handlers use. A change arriving
        // during this pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass uses the same instances throughout.
        RentalBookingViewModel bookingViewModel = this.bookingViewModel;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;
        RentalBookingResultsViewModel resultsViewModel = this.resultsViewModel;

        String dateTextValue;
        String countTextValue;
        // Mask 0x12804 combines the full rebind, the booking view model and its two text slots;
        // nothing in this block depends on the results view model.
        if ((dirtyFlags & 0x12804L) != 0) {
            if ((dirtyFlags & 0x12004L) != 0) {
                LiveData<String> dateRangeText;
                if (bookingViewModel != null) {
                    dateRangeText = bookingViewModel.getDateRangeText();
                } else {
                    dateRangeText = null;
                }
                // Passing null removes the observer from slot 2, so without a booking view model
                // nothing is observed there and the date text becomes null.
                updateLiveDataRegistration(2, dateRangeText);
                if (dateRangeText != null) {
                    dateTextValue = dateRangeText.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 0x12800L) != 0) {
                LiveData<String> countText;
                if (bookingViewModel != null) {
                    countText = bookingViewModel.getCountText();
                } else {
                    countText = null;
                }
                updateLiveDataRegistration(11, countText);
                if (countText != null) {
                    countTextValue = countText.getValue();
                } else {
                    countTextValue = null;
                }
            } else {
                countTextValue = null;
            }
        } else {
            countTextValue = null;
            dateTextValue = null;
        }

        float distanceRatio;
        boolean mapItemGone = false;
        boolean loading;
        boolean filtersChanged;
        Spanned totalCountText;
        LiveData<RentalBookingSearchResultHolder> selectedVehicle;
        boolean animationGone;
        Boolean showMap;
        Drawable filterDrawable;
        Boolean sortAscending;
        RentalBookingSearchResultHolder selectedVehicleValue;
        // Mask 0x1b7bb is the union of every results-view-model read below plus 0x2000, because
        // the title also depends on the booking view model through the location name.
        if ((dirtyFlags & 0x1b7bbL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Float> distanceRatioData;
                if (resultsViewModel != null) {
                    distanceRatioData = resultsViewModel.getDistanceRatio();
                } else {
                    distanceRatioData = null;
                }
                updateLiveDataRegistration(0, distanceRatioData);
                // safeUnbox turns a missing ratio into 0.0, which is what the map container then
                // receives.
                distanceRatio = safeUnbox(distanceRatioData != null ? distanceRatioData.getValue() : null);
            } else {
                distanceRatio = 0.0F;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<Boolean> showMapData;
                if (resultsViewModel != null) {
                    showMapData = resultsViewModel.getShowMap();
                } else {
                    showMapData = null;
                }
                updateLiveDataRegistration(1, showMapData);
                if (showMapData != null) {
                    showMap = showMapData.getValue();
                } else {
                    showMap = null;
                }
            } else {
                showMap = null;
            }
            long filterCountFlags = dirtyFlags & 0x18008L;
            if (filterCountFlags != 0) {
                LiveData<Integer> activeFilterCount;
                if (resultsViewModel != null) {
                    activeFilterCount = resultsViewModel.getActiveFilterCount();
                } else {
                    activeFilterCount = null;
                }
                updateLiveDataRegistration(3, activeFilterCount);
                // A null count unboxes to 0, so before any count arrives the unfiltered icon is
                // chosen. A count of 3 gives the filtered icon.
                boolean noActiveFilters = safeUnbox(activeFilterCount != null ? activeFilterCount.getValue() : null) == 0;
                if (filterCountFlags != 0) {
                    dirtyFlags |= noActiveFilters ? 0x1000000L : 0x800000L;
                }
                int drawableId;
                if (noActiveFilters) {
                    drawableId = R.drawable.ic_filter_unfiltered;
                } else {
                    drawableId = R.drawable.ic_filter_filtered;
                }
                filterDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(vehicleImage.getContext(), drawableId);
            } else {
                filterDrawable = null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Integer> totalCount;
                if (resultsViewModel != null) {
                    totalCount = resultsViewModel.getTotalCount();
                } else {
                    totalCount = null;
                }
                updateLiveDataRegistration(4, totalCount);
                Integer totalCountValue = totalCount != null ? totalCount.getValue() : null;
                // The count is formatted into the results string and parsed as HTML, so markup in
                // that string becomes styling in the text view.
                totalCountText = Html.fromHtml(priceText.getResources().getString(R.string.number_of_results, totalCountValue));
            } else {
                totalCountText = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Boolean> sortAscendingData;
                if (resultsViewModel != null) {
                    sortAscendingData = resultsViewModel.getSortAscending();
                } else {
                    sortAscendingData = null;
                }
                updateLiveDataRegistration(7, sortAscendingData);
                if (sortAscendingData != null) {
                    sortAscending = sortAscendingData.getValue();
                } else {
                    sortAscending = null;
                }
                // The sort flag goes to the price text as it is and, negated, to the loading
                // animation, so those two views get opposite flags. Null counts as false, which
                // makes animationGone true.
                animationGone = !safeUnbox(sortAscending);
            } else {
                animationGone = false;
                sortAscending = null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (resultsViewModel != null) {
                    selectedVehicle = resultsViewModel.getSelectedVehicle();
                } else {
                    selectedVehicle = null;
                }
                updateLiveDataRegistration(9, selectedVehicle);
                if (selectedVehicle != null) {
                    selectedVehicleValue = selectedVehicle.getValue();
                } else {
                    selectedVehicleValue = null;
                }
            } else {
                selectedVehicleValue = null;
                selectedVehicle = null;
            }
            // Loading is re-read when loading, results or the selected vehicle change, because it
            // gates both follow-up bits set just below.
            if ((dirtyFlags & 0x18700L) != 0) {
                LiveData<Boolean> loadingData;
                if (resultsViewModel != null) {
                    loadingData = resultsViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(10, loadingData);
                loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // Bit 0x20000 asks for the results list to be read. It is set only when not
                // loading, since loading forces the filter container's flag to true anyway.
                if ((dirtyFlags & 0x18500L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x80000 asks for the selected vehicle to be read. It is set only when not
                // loading, since loading hides the map item regardless of the selection.
                if ((dirtyFlags & 0x18600L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                loading = false;
            }
            // Mask 0x1b020 covers the filter flag, the location, the booking view model and a full
            // rebind, which are all inputs of the title.
            long filtersChangedFlags = dirtyFlags & 0x1b020L;
            if (filtersChangedFlags != 0) {
                LiveData<Boolean> filtersChangedData;
                if (resultsViewModel != null) {
                    filtersChangedData = resultsViewModel.getFiltersChanged();
                } else {
                    filtersChangedData = null;
                }
                updateLiveDataRegistration(12, filtersChangedData);
                filtersChanged = safeUnbox(filtersChangedData != null ? filtersChangedData.getValue() : null);
                if (filtersChangedFlags != 0) {
                    // Bit 0x200000 is set only when filters are unchanged, and it alone triggers
                    // the location read below. When filters have changed, the title is a fixed
                    // string and the location is not re-read.
                    if (filtersChanged) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                filtersChanged = false;
            }
        } else {
            loading = false;
            filtersChanged = false;
            animationGone = false;
            totalCountText = null;
            sortAscending = null;
            filterDrawable = null;
            showMap = null;
            distanceRatio = 0.0F;
            selectedVehicle = null;
            selectedVehicleValue = null;
        }

        // The location name is only needed while the filters are unchanged
        String locationName;
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<Location> locationData;
            if (bookingViewModel != null) {
                locationData = bookingViewModel.getVehicleLocation();
            } else {
                locationData = null;
            }
            updateLiveDataRegistration(5, locationData);
            Location location;
            if (locationData != null) {
                location = locationData.getValue();
            } else {
                location = null;
            }
            if (location != null) {
                locationName = location.getName();
            } else {
                locationName = null;
            }
        } else {
            locationName = null;
        }
        boolean showFilterContainer;
        // Reached only when not loading. A null list counts as not empty, so the flag stays true
        // until a list arrives; an empty list gives false.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<List<RentalBookingSearchResultHolder>> results;
            if (resultsViewModel != null) {
                results = resultsViewModel.getResults();
            } else {
                results = null;
            }
            updateLiveDataRegistration(8, results);
            List<RentalBookingSearchResultHolder> resultsValue;
            if (results != null) {
                resultsValue = results.getValue();
            } else {
                resultsValue = null;
            }
            showFilterContainer = !(resultsValue != null ? resultsValue.isEmpty() : false);
        } else {
            showFilterContainer = false;
        }
        boolean noSelectedVehicle;
        if ((dirtyFlags & 0x80000L) != 0) {
            // With no results view model this falls back to the earlier local, which is then null
            // too, so slot 9 is unregistered. The value is re-read here because this branch can
            // run on a loading change alone, when the earlier selected-vehicle read was skipped
            // and left the value null.
            LiveData<RentalBookingSearchResultHolder> selectedVehicleData = resultsViewModel != null ? resultsViewModel.getSelectedVehicle() : selectedVehicle;
            updateLiveDataRegistration(9, selectedVehicleData);
            if (selectedVehicleData != null) {
                selectedVehicleValue = selectedVehicleData.getValue();
            }
            noSelectedVehicle = selectedVehicleValue == null;
        } else {
            noSelectedVehicle = false;
        }
        // Merges the two cases: loading gives true, and otherwise the list result from above
        // stands. With the mask clear the value is false, but the view is not updated then either.
        long filterContainerFlags = dirtyFlags & 0x18500L;
        if (filterContainerFlags != 0) {
            if (loading) {
                showFilterContainer = true;
            }
        } else {
            showFilterContainer = false;
        }
        long mapItemFlags = dirtyFlags & 0x18600L;
        // Example: loading true hides the map item whatever is selected. Not loading with no
        // vehicle selected also gives true, and not loading with a vehicle selected gives false.
        if (mapItemFlags != 0) {
            mapItemGone = loading ? true : noSelectedVehicle;
        }
        long titleFlags = dirtyFlags & 0x1b020L;
        // Once filters have changed, the title shows the fixed map-area string. Otherwise it shows
        // the location name, which is null when there is no location or no booking view model.
        String mapAreaText = titleFlags != 0 ? filtersChanged ? titleText.getResources().getString(R.string.map_area) : locationName : null;

        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mapAreaText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, totalCountText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.priceText, sortAscending);
            ViewExtensionsKt.setGoneIfTrue(this.loadingAnimation, animationGone);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehicleImage, filterDrawable);
        }
        // Each view update here is guarded by the same mask as its inputs, so a view is touched
        // only when something it depends on changed.
        if (filterContainerFlags != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.filterContainer, showFilterContainer);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Passes the ratio, 0.0 when absent, to setHorizontalBias for the map container.
            ViewLayoutBindingsKtKt.setHorizontalBias(this.mapContainer, distanceRatio);
        }
        if (mapItemFlags != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.headerLayout.getRoot(), mapItemGone);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Hands the selected vehicle, possibly null, to the included binding as its booking
            // step; the included binding applies it on its own pass.
            this.headerLayout.setBookingStep(selectedVehicleValue);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // Mask 0x14000 is the full rebind or the handler bit. The handler is forwarded as the
            // included layout's listener.
            this.headerLayout.setListener(handler);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.searchButton, showMap);
        }
        if ((dirtyFlags & 0x12800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        // Runs the included binding's pending pass last, after all of its variables for this round
        // have been set.
        executeBindingsOn(this.headerLayout);
    }
}
