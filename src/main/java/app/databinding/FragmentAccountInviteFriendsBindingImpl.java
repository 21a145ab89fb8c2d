/*
 * Binds the invite-friends view model to the search field and the friends list, and writes text
 * typed into the search field back into the view model's search query. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Two LiveData slots are watched, 0
 * for the displayed items and 1 for the search query, and each is re-registered whenever its
 * source is re-read from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class FragmentAccountInviteFriendsBindingImpl extends FragmentAccountInviteFriendsBinding  {

  /**
   * Indices 3 to 5 hold views that have ids but no bound expressions. mapBindings puts them at
   * these positions so the private constructor can pass them to the base class.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btnInvite, 5);
  }
  
  /**
   * Bits are 0x1 displayed items changed, 0x2 search query changed, 0x4 lifecycle owner set, 0x8
   * view model set and 0x10 full refresh. Starting at -1 marks everything pending until the
   * constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: indices 0 to 2 are the bound root, search field and list, and 3 to 5 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAccountInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields, matching the two LiveData slots handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (AppBarLayout) bindings[3]
        , (Button) bindings[5]
        , (RecyclerView) bindings[2]
        , (TextInputEditText) bindings[1]
        , (Toolbar) bindings[4]
        );
    // Clears the tags on the three bound views, which mapBindings used to locate them.
    this.rootLayout.setTag(null);
    this.friendsList.setTag(null);
    this.searchInput.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which binds every view and attaches the text watcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone satisfies every mask checked in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
    // false, signalling that the variable does not belong to this layout.
    if (190 == variableId) {
      setViewLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
    }
    else if (189 == variableId) {
      setViewModel((AccountInviteFriendsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AccountInviteFriendsViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the pass triggered by requestRebind
    // reads the new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }
  @Override
  public void setViewLifecycleOwner(LifecycleOwner LifecycleOwner) {
    this.lifecycleOwner = LifecycleOwner;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the first argument given to updateLiveDataRegistration in
        // executeBindings, so each cast matches the LiveData registered there.
        return onChangeViewModelDisplayedItems((LiveData<java.util.List<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchQuery((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDisplayedItems(LiveData<java.util.List<java.lang.Object>> ViewModelDisplayedItems, int fieldId) {
    // A LiveData change arrives with field id 0, meaning the whole value changed. It marks 0x1,
    // and returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchQuery(MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
    AccountInviteFriendsViewModel viewModel = this.viewModel;
    java.util.List<java.lang.Object> viewModelDisplayedItemsGetValue = null;
    RecyclerViewBindings.ItemIdGetter viewModelIdProvider = null;
    RecyclerViewBindings.ItemLayoutSelector viewModelViewTypeProvider = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelDisplayedItems = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
    java.lang.String viewModelSearchQueryGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x1d covers displayed items, lifecycle owner, view model and full refresh. Example:
      // setViewModel sets 0x8. Both 0x8 & 0x1d and 0x8 & 0x1a are nonzero, so the list and the
      // search text are rebound, while 0x8 & 0x10 is zero and the watcher is left as it is.
      if ((dirtyFlags & 0x1dL) != 0) {
        if (viewModel != null) {
          // read viewModel.displayedItems
          viewModelDisplayedItems = viewModel.getDisplayedItems();
          // read viewModel.viewTypeProvider
          viewModelViewTypeProvider = viewModel.getViewTypeProvider();
          // read viewModel.idProvider
          viewModelIdProvider = viewModel.getIdProvider();
        }
        // Runs even when the view model is null. Registering null drops the observer on the
        // previously registered displayed-items LiveData.
        updateLiveDataRegistration(0, viewModelDisplayedItems);


        if (viewModelDisplayedItems != null) {
          // read viewModel.displayedItems.getValue()
          viewModelDisplayedItemsGetValue = viewModelDisplayedItems.getValue();
        }
      }
      // 0x1a covers search query, view model and full refresh, so a change only to the item list
      // (0x1) skips this block.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.searchQuery
              viewModelSearchQuery = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(1, viewModelSearchQuery);


            if (viewModelSearchQuery != null) {
              // read viewModel.searchQuery.getValue()
              viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
            }
      }
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      // Passes the current list value, the view model itself and its two providers. A null view
      // model passes null for all four.
      RecyclerViewBindings.setupAdapter(this.friendsList, viewModelDisplayedItemsGetValue, viewModelViewTypeProvider, viewModel, viewModelIdProvider, lifecycleOwner, null, false, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText does not rewrite the field when its text already equals the
      // value, so text written back by textWatcher is not reset here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
    }
    // The watcher is attached only on full invalidation. It reads this.viewModel at each edit, so
    // swapping the view model needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcher);
    }
  }
  private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.searchQuery
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      AccountInviteFriendsViewModel viewModel = FragmentAccountInviteFriendsBindingImpl.this.viewModel;
      // viewModel.searchQuery
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
      // (viewModel.searchQuery) != (null)
      boolean viewModelSearchQueryJavaLangObjectNull = false;
      // The text is read first. If the view model or its search query is null, the edit is dropped
      // without error.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSearchQuery = viewModel.getSearchQuery();

        viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
        if (viewModelSearchQueryJavaLangObjectNull) {




          // LiveData.setValue must run on the main thread, which is where text change callbacks
          // are delivered.
          viewModelSearchQuery.setValue(callbackArg_0);
        }
      }
    }
  };
}
