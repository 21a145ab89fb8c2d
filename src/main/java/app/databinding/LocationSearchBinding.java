/*
 * Binds a location search screen to a LocationSearchViewModel. The view model's popular places,
 * predicted destinations and query text LiveData are observed, and each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the flags and fetches only the
 * affected values. From the query text it decides which of the clear icon, result lists,
 * current-location row, hint and recent-searches views are shown. Typed text flows back through
 * mSearchTextWatcher into the query LiveData, and a click on the clear icon reaches onClick, which
 * calls the view model's clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;

import com.syvito.apollo.GetPopularPlacesQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.KeyboardBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.location.LocationSearchViewModel;
import com.cyrobex.app.shared.location.RecentSearch;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class LocationSearchBinding extends LocationSearchListBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expressions to their slots in the bindings array, indices 9
     * to 12, after the bound views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.tvHeaderTitle, 10);
        sViewsWithIds.put(com.appsflyer.R.id.top, 11);
        sViewsWithIds.put(R.id.registration, 12);
    }

    private final ScrollView mScrollRoot;
    private final RecyclerView mSearchResultList;
    private final RecyclerView mPopularSearchList;
    /**
     * Created with source id 1 and routed back into onClick through the ClickHandler interface.
     */
    private final View.OnClickListener mClearClickListener;
    // Writes the typed search text back into the view model's query
    private InverseBindingListener mSearchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String searchTextGetText = TextViewBindingAdapter.getTextString(LocationSearchBinding.this.searchInput);
            LocationSearchViewModel viewModel = LocationSearchBinding.this.mViewModel;

            if ((viewModel) != (null)) {
                // read viewModel.queryLiveData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryLiveData = viewModel.getQueryLiveData();
                if (viewModelQueryLiveData != null) {
                    viewModelQueryLiveData.setValue((searchTextGetText));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 popular places changed, 0x2 destinations changed, 0x4 query changed, 0x8
     * view model replaced, 0x10 full rebind. Bits 0x20 and above are only set on the local copy
     * inside executeBindings. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LocationSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot per view index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (RecyclerView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags the layout put on bound views, now that mapBindings has located them.
        this.clearIcon.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mSearchResultList = (RecyclerView) bindings[3];
        this.mSearchResultList.setTag(null);
        this.mPopularSearchList = (RecyclerView) bindings[8];
        this.mPopularSearchList.setTag(null);
        this.searchInput.setTag(null);
        this.resultsList.setTag(null);
        this.currentLocationRow.setTag(null);
        this.hintText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mClearClickListener = new BindingClickListener(this, 1);
        // invalidate all!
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
            // Assigns rather than ORs. 0x10 is inside every mask executeBindings tests (0x19,
            // 0x18, 0x1a, 0x1c), so one bit refreshes everything, including the one-time setup
            // guarded by 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the updateLiveDataRegistration slots: 0 popular places, 1 the
        // getPredictions destinations, 2 the query. Returning true tells the base class a rebind
        // is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePopularSearches((MutableLiveData<List<GetPopularPlacesQuery.PopularPlace>>) object, fieldId);
            case 1:
                return onChangeRecentSearches((MutableLiveData<List<Location>>) object, fieldId);
            case 2:
                return onChangeSearchText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePopularSearches(MutableLiveData<List<GetPopularPlacesQuery.PopularPlace>> PopularSearches, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentSearches(MutableLiveData<List<Location>> RecentSearches, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (189 == variableId) {
            setViewModel((LocationSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LocationSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all four read masks, so every value is reread and every LiveData
            // registration moves to the new view model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, since the clear icon's listener is the only one created with
        // this handler.
        LocationSearchViewModel viewModel = this.mViewModel;

        if ((viewModel) != (null)) {
            viewModel.clear();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock. A change arriving while views are being updated
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSearchViewModel viewModel = this.mViewModel;
        RecyclerViewBindings.ItemClickListener viewModelPopularSearchClickListener = null;
        RecyclerViewBindings.ItemClickListener viewModelRecentSearchItemClickListener = null;
        RecyclerViewBindings.ItemClickListener viewModelDestinationClickListener = null;
        List<RecentSearch> viewModelRecentSearches = null;
        List<GetPopularPlacesQuery.PopularPlace> popularSearchesValue = null;
        List<Location> destinationsValue = null;
        java.lang.String queryTextValue = null;
        boolean searchTextEmpty = false;
        boolean searchTextNotEmpty = false;

        // 0x1f covers all five input bits; without any of them no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is popular places (0x1), view model (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<GetPopularPlacesQuery.PopularPlace>> viewModelPopularSearches = null;
                if (viewModel != null) {
                    // read viewModel.popularSearches
                    viewModelPopularSearches = viewModel.getPopularPlaces();
                    // read viewModel.popularSearchClickListener
                    viewModelPopularSearchClickListener = viewModel.getPopularClickListener();
                }

                // Observes the popular LiveData under slot 0, replacing any earlier registration;
                // a null value drops it.
                updateLiveDataRegistration(0, viewModelPopularSearches);

                if (viewModelPopularSearches != null) {
                    popularSearchesValue = viewModelPopularSearches.getValue();
                }
            }
            // Recent searches are read as a plain list, not LiveData, so they are refreshed only
            // on a view model change or full rebind.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.recentSearchItemClickListener
                viewModelRecentSearchItemClickListener = viewModel.getRecentClickListener();
                // read viewModel.recentSearches
                viewModelRecentSearches = viewModel.getRecentSearches();
            }
            // 0x1a is destinations (0x2), view model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<Location>> viewModelDestinations = null;
                if (viewModel != null) {
                    // read viewModel.destinations
                    viewModelDestinations = viewModel.getPredictions();
                    // read viewModel.destinationClickListener
                    viewModelDestinationClickListener = viewModel.getAddressClickListener();
                }

                updateLiveDataRegistration(1, viewModelDestinations);

                if (viewModelDestinations != null) {
                    destinationsValue = viewModelDestinations.getValue();
                }
            }
            // 0x1c is query (0x4), view model or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelQueryLiveData = null;
                if (viewModel != null) {
                    // read viewModel.queryLiveData
                    viewModelQueryLiveData = viewModel.getQueryLiveData();
                }

                updateLiveDataRegistration(2, viewModelQueryLiveData);

                if (viewModelQueryLiveData != null) {
                    queryTextValue = viewModelQueryLiveData.getValue();
                }
                // A null query leaves searchTextEmpty false, which is handled as a separate case
                // below.
                if (queryTextValue != null) {
                    searchTextEmpty = queryTextValue.isEmpty();
                }
                // Bits 0x20 to 0x100 record which branch was taken, so the visibility logic below
                // can test them.
                if (searchTextEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                searchTextNotEmpty = !searchTextEmpty;
                if (searchTextNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // results are shown while a query is typed, the clear button is hidden while it is empty
        boolean resultsVisible = (dirtyFlags & 0x100L) != 0 && queryTextValue != null;
        boolean clearHidden = (dirtyFlags & 0x20L) != 0 && queryTextValue == null;
        // Worked cases: "ab" sets 0x20 and 0x100, giving resultsVisible true and clearHidden
        // false. "" makes searchTextEmpty true, giving clearHidden true and resultsVisible false.
        // null sets 0x20 and 0x100 too, but the null checks give clearHidden true and
        // resultsVisible false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (searchTextEmpty) {
                clearHidden = true;
            }
            if (!searchTextNotEmpty) {
                resultsVisible = false;
            }
            if (resultsVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        } else {
            resultsVisible = false;
            clearHidden = false;
        }

        boolean recentSearchesHidden = false;
        // 0x200 means results are hidden. The recent list is then hidden when the view model is
        // absent or its recent list is null or has size 0, since 0 < 1.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelRecentSearches = viewModel.getRecentSearches();
            }
            recentSearchesHidden = (viewModelRecentSearches != null ? viewModelRecentSearches.size() : 0) < 1;
        }
        long searchTextDirtyFlags = dirtyFlags & 0x1cL;
        // Showing results always hides the recent list and its header.
        if (searchTextDirtyFlags != 0) {
            if (resultsVisible) {
                recentSearchesHidden = true;
            }
        } else {
            recentSearchesHidden = false;
        }

        // Only invalidateAll sets 0x10, so the clear listener, text watcher, keyboard and input
        // options are installed on full invalidations, not on view model swaps.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearIcon.setOnClickListener(mClearClickListener);
            KeyboardBindingsKt.setKeyboardVisible(searchInput, true);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, mSearchTextWatcher);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.searchInput.setImeOptions(6);
                this.searchInput.setInputType(1);
            }
        }
        if (searchTextDirtyFlags != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.clearIcon, clearHidden);
            ViewExtensionsKt.setGoneUnlessTrue(this.mSearchResultList, resultsVisible);
            ViewExtensionsKt.setGoneIfTrue(this.mPopularSearchList, resultsVisible);
            // The library adapter leaves the field alone when the text already matches, so writes
            // coming back from mSearchTextWatcher do not restart typing.
            TextViewBindingAdapter.setText(searchInput, queryTextValue);
            // resultsList and headerText take the same flag and hide together.
            ViewExtensionsKt.setGoneIfTrue(this.resultsList, recentSearchesHidden);
            ViewExtensionsKt.setGoneIfTrue(this.currentLocationRow, resultsVisible);
            ViewExtensionsKt.setGoneIfTrue(this.hintText, resultsVisible);
            ViewExtensionsKt.setGoneIfTrue(this.headerText, recentSearchesHidden);
        }
        // Rebuilds the destinations adapter with its click listener. When no view model or value
        // exists, the list passed is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(mSearchResultList,
            destinationsValue,
            R.layout.location_search_list_item,
            viewModelDestinationClickListener,
            null,
            null,
            null,
            false,
            null,
            null);
        }
        // Same pattern for popular places, gated by the 0x19 mask used when they were read.
        if ((0x19L & dirtyFlags) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(mPopularSearchList,
            popularSearchesValue,
            R.layout.location_popular_search_list_item,
            viewModelPopularSearchClickListener,
            null,
            null,
            null,
            false,
            null,
            null);
        }
        // The recent-search adapter uses the list read at the 0x18 step, or the one reread when
        // results were hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(
            resultsList,
            viewModelRecentSearches,
            R.layout.location_recent_search_list_item,
            viewModelRecentSearchItemClickListener,
            null,
            null,
            null,
            false,
            null,
            null);
        }
    }
}
