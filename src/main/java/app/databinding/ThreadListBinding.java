/*
 * Binds the message thread list screen to a ThreadListViewModel. Four observed LiveData values
 * drive the title and unread-count visibility, the plural unread-count text, the pull-to-refresh
 * spinner and the thread list. Pull-to-refresh calls loadData, and a tap on a list item calls
 * selectThread with that thread. Both go through listeners created in the constructor that call
 * back into this class. Dirty bits 0x1 to 0x8 mark the four LiveData slots, 0x10 a new view model
 * and 0x20 a full invalidation, which also attaches the refresh listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class ThreadListBinding extends FragmentThreadListBinding implements app.callback.ItemClickListener.PositionClickCallback, app.callback.BindingRefreshListener.RefreshHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // These two views have ids but no bound expressions. They take slots 5 and 6 and are
        // passed to the parent constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top, 5);
        viewsWithIds.put(com.cyrobex.app.R.id.toolbar, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView unreadCountText;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    private final androidx.recyclerview.widget.RecyclerView threadRecycler;
    // listeners
    private final com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener threadItemListener;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    // monitor for dependency-based live data
    private long dirtyFlags = -1;

    /**
     * Slot 0 is registered with getHasUnreadMessages in executeBindings. Field id 0 sets bit 0x1,
     * which the 0x31 masks test.
     */
    private
    boolean onChangeEmptyState(androidx.lifecycle.LiveData<Boolean> emptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getLoading. Bit 0x2 reaches only the spinner update under 0x32.
     */
    private
    boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> refreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getNumUnreadMessages. Bit 0x4 rebuilds the plural string under 0x34.
     */
    private
    boolean onChangeUnreadCount(androidx.lifecycle.LiveData<java.lang.Integer> unreadCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getThreads. Bit 0x8 hands the new list to the recycler setup under 0x38.
     */
    private
    boolean onChangeThreads(androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetThreadsQuery.ThreadData>> threads, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    public ThreadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 slots are five tagged views at 0 to 4 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ThreadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, local ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.unreadCountText = (android.widget.TextView) bindings[2];
        this.unreadCountText.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.threadRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.threadRecycler.setTag(null);
        setRootTag(root);
        // listeners
        threadItemListener = new app.callback.ItemClickListener(this, 2);
        // The refresh listener gets id 1 and the item listener id 2. Neither callback here checks
        // its id, since each callback type has only one listener.
        refreshListener = new app.callback.BindingRefreshListener(this, 1);
        // This must run after the listeners exist: bit 0x20 makes the first pass attach
        // refreshListener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask tested in executeBindings, so this single bit forces a
            // full reread.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeUnreadCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeThreads((androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetThreadsQuery.ThreadData>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 189 is accepted, the id that setViewModel passes to
        // notifyPropertyChanged.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies inside every read mask, so all four registrations move to the new view
            // model's LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Runs when the user pulls to refresh. Without a view model, nothing is loaded. The spinner
     * state is not set here but follows getLoading through bit 0x2.
     */
    @Override
    public final void onRefresh(int _internalCallbackOnRefresh) {
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadData();
        }
    }

    /**
     * The index and the view are unused. A null view model or a null argument array ignores the
     * tap.
     */
    @Override
    public final void onPositionClick(int threadListItemIndex, android.view.View threadListItemView, java.lang.Object[] threadListItemObjs) {
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel viewModel = this.viewModel;
        // viewModel != null && threadListItemObjs != null
        boolean viewModelJavaLangObjectNullThreadListItemObjsJavaLangObjectNull = false;

        viewModelJavaLangObjectNullThreadListItemObjsJavaLangObjectNull = (viewModel != null) && (threadListItemObjs != null);
        if (viewModelJavaLangObjectNullThreadListItemObjsJavaLangObjectNull) {
            // the clicked thread is the first callback argument
            viewModel.selectThread(((com.syvito.apollo.GetThreadsQuery.ThreadData) ViewDataBinding.getFromArray(threadListItemObjs, 0)));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // unreadCountText
        android.widget.TextView unreadCountText = this.unreadCountText;
        // viewModel.getNumUnreadMessages().getValue()
        java.lang.Integer viewModelNumUnreadMessagesGetValue = null;
        // viewModel.getHasUnreadMessages()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUnreadMessages = null;
        // viewModel.getHasUnreadMessages().getValue()
        java.lang.Boolean viewModelHasUnreadMessagesGetValue = null;
        // viewModel.getThreads().getValue()
        java.util.List<com.syvito.apollo.GetThreadsQuery.ThreadData> viewModelGetThreadsGetValue = null;
        // viewModel.getThreads()
        androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetThreadsQuery.ThreadData>> viewModelGetThreads = null;
        // viewModel
        com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel viewModel = this.viewModel;
        // viewModel.getLoading().getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.getLoading()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // unreadCountText.getResources().getQuantityString(com.cyrobex.app.R.plurals.messages_unread_messages, viewModel.getNumUnreadMessages().getValue(), viewModel.getNumUnreadMessages().getValue())
        java.lang.String unreadCountTextResourcesGetQuantityStringComCyrobex_app_RPluralsMessages_unread_messagesViewModelGetNumUnreadMessagesGetValueViewModelGetNumUnreadMessagesGetValue = null;
        // viewModel.getNumUnreadMessages()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumUnreadMessages = null;

        // 0x3f spans all six bits, so the reads are skipped only when nothing is dirty.
        if (((dirtyFlags & 0x3fL) != 0)) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    // read viewModel.getHasUnreadMessages()
                    viewModelHasUnreadMessages = (viewModel != null) ? viewModel.getHasUnreadMessages() : null;
                    updateLiveDataRegistration(0, viewModelHasUnreadMessages);


                    if (viewModelHasUnreadMessages != null) {
                        // read viewModel.getHasUnreadMessages().getValue()
                        viewModelHasUnreadMessagesGetValue = viewModelHasUnreadMessages.getValue();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    // read viewModel.getLoading()
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // Example: a count of 3 gives getQuantityString the quantity 3 and also 3 as its
            // format argument. A null count unboxes to quantity 0, while the format argument stays
            // null.
            if (((dirtyFlags & 0x34L) != 0)) {

                    // read viewModel.getNumUnreadMessages()
                    viewModelNumUnreadMessages = (viewModel != null) ? viewModel.getNumUnreadMessages() : null;
                    updateLiveDataRegistration(2, viewModelNumUnreadMessages);


                    if (viewModelNumUnreadMessages != null) {
                        // read viewModel.getNumUnreadMessages().getValue()
                        viewModelNumUnreadMessagesGetValue = viewModelNumUnreadMessages.getValue();
                    }


                    // read unreadCountText.getResources().getQuantityString(com.cyrobex.app.R.plurals.messages_unread_messages, viewModel.getNumUnreadMessages().getValue(), viewModel.getNumUnreadMessages().getValue())
                    unreadCountText.getResources().getQuantityString(com.cyrobex.app.R.plurals.messages_unread_messages, ViewDataBinding.safeUnbox(viewModelNumUnreadMessagesGetValue), viewModelNumUnreadMessagesGetValue);
                    unreadCountTextResourcesGetQuantityStringComCyrobex_app_RPluralsMessages_unread_messagesViewModelGetNumUnreadMessagesGetValueViewModelGetNumUnreadMessagesGetValue = unreadCountText.getResources().getQuantityString(com.cyrobex.app.R.plurals.messages_unread_messages, ViewDataBinding.safeUnbox(viewModelNumUnreadMessagesGetValue), viewModelNumUnreadMessagesGetValue);
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    // read viewModel.getThreads()
                    viewModelGetThreads = (viewModel != null) ? viewModel.getThreads() : null;
                    updateLiveDataRegistration(3, viewModelGetThreads);


                    if (viewModelGetThreads != null) {
                        // read viewModel.getThreads().getValue()
                        viewModelGetThreadsGetValue = viewModelGetThreads.getValue();
                    }
            }

            // titleText goes through setGoneIfTrue and unreadCountText through setGoneUnlessTrue,
            // both with the same has-unread value.
            if ((dirtyFlags & 0x31L) != 0) {

                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.titleText, viewModelHasUnreadMessagesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.unreadCountText, viewModelHasUnreadMessagesGetValue);

            }
            if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, unreadCountTextResourcesGetQuantityStringComCyrobex_app_RPluralsMessages_unread_messagesViewModelGetNumUnreadMessagesGetValueViewModelGetNumUnreadMessagesGetValue);
            }
        }
        // Only a full invalidation attaches the refresh listener, once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox maps a null loading value to false, so an unset LiveData leaves the
            // spinner off.
            this.refreshLayout.setRefreshing(ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // threadItemListener routes item taps to onPositionClick. With no view model, a null
            // list is passed through.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.threadRecycler, viewModelGetThreadsGetValue, com.cyrobex.app.R.layout.thread_list_item, this.threadItemListener, null, null, null, false, null, null);
        }
    }
}
