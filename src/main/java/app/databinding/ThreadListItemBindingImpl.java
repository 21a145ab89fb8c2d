/*
 * Binds one message-thread row: the other person's avatar and first name, the last message's body
 * and relative send time, and an unread count that hides itself at zero. Clicks on the whole row
 * go to an item click listener. setBooking stores the thread in the base field details and
 * setListener stores the listener in handler; each marks a dirty bit and requests a rebind.
 * executeBindings reads the thread through a chain of null checks and then writes every view in
 * one step. Bit 0x1 is the thread, 0x2 the listener, and 0x4 the full rebind that also attaches
 * the row's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class ThreadListItemBindingImpl extends VehicleDetailsBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron is found by its id into slot 6. That is why mapBindings needs seven slots:
        // the root at 0, five tagged views at 1 to 5, and the chevron.
        sViewsWithIds.put(R.id.chevron, 6);
    }
    private final View.OnClickListener mCallback0;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ThreadListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThreadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.image1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        setRootTag(root);
        this.mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch and the zero local field count mean no observable field is watched; the
        // row changes only through the setters.
        switch (localFieldId) {
        }
        return false;
    }

    public void setBooking(com.syvito.apollo.GetThreadsQuery.ThreadData Booking) {
        this.details = Booking;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        this.handler = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the listener bit 0x2 alone, even though that bit
            // updates no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters called during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailsGetUnreadMessageCount = 0;
        com.syvito.apollo.GetThreadsQuery.LastMessage detailsGetLastMessage = null;
        com.syvito.apollo.GetThreadsQuery.DisplayedProfile detailsGetDisplayedProfile = null;
        boolean detailsGetUnreadMessageCountLong0 = false;
        java.lang.String detailsGetLastMessageBody = null;
        java.lang.String detailsGetDisplayedProfileFirstName = null;
        java.lang.String detailsGetUnreadMessageCountInt0String = null;
        org.threeten.bp.LocalDateTime detailsGetLastMessageSent = null;
        com.syvito.apollo.GetThreadsQuery.Avatar detailsGetDisplayedProfileAvatar = null;
        com.syvito.apollo.GetThreadsQuery.ThreadData details = this.details;

        app.rental.AvatarImage detailsDisplayedProfileAvatarImage = null;
        java.lang.String detailsLastMessageBody = null;
        java.lang.String detailsDisplayedProfileFirstName = null;
        com.syvito.apollo.GetThreadsQuery.Avatar detailsDisplayedProfileAvatar = null;

        java.lang.String detailsLastMessageTime = null;
        // The thread is read only when it changed or a full rebind is pending. A change of only
        // the listener updates no view, since the listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null thread the count stays 0 and every text and the avatar stay null, so the
            // row shows empty texts and hides the count.
            if (details != null) {
                // read details.unreadMessageCount
                detailsGetUnreadMessageCount = details.getUnreadMessageCount();
                // read details.lastMessage
                detailsGetLastMessage = details.getLastMessage();
                // read details.displayedProfile
                detailsGetDisplayedProfile = details.getDisplayedProfile();
            }


            // read details.unreadMessageCount == 0
            detailsGetUnreadMessageCountLong0 = ((detailsGetUnreadMessageCount) == (0));
            // read String.valueOf(details.unreadMessageCount)
            detailsGetUnreadMessageCountInt0String = String.valueOf(detailsGetUnreadMessageCount);


            // Each link of the chain is checked on its own. A missing last message leaves the body
            // and send time null, and a missing profile leaves the name and avatar null.
            if (detailsGetLastMessage != null) {
                // read details.lastMessage.body
                detailsGetLastMessageBody = detailsGetLastMessage.getBody();
                // read details.lastMessage.sent
                detailsGetLastMessageSent = detailsGetLastMessage.getSent();
            }

            if (detailsGetDisplayedProfile != null) {
                // read details.displayedProfile.firstName
                detailsGetDisplayedProfileFirstName = detailsGetDisplayedProfile.getFirstName();
                // read details.displayedProfile.avatar
                detailsGetDisplayedProfileAvatar = detailsGetDisplayedProfile.getAvatar();
            }


            // read details.lastMessage.body
            detailsLastMessageBody = detailsGetLastMessageBody;
            // read details.displayedProfile.firstName
            detailsDisplayedProfileFirstName = detailsGetDisplayedProfileFirstName;
        // read details.lastMessage.sent
            detailsLastMessageTime = com.cyrobex.app.extensions.DateTimeExtensionsKtKt.formatRelative(detailsGetLastMessageSent);
            // read details.displayedProfile.avatar
            detailsDisplayedProfileAvatar = detailsGetDisplayedProfileAvatar;




            // The avatar image comes from displayedProfile.avatar.fragments.avatarImageFragment
            // and stays null if any step on that path is null.
            com.syvito.apollo.GetThreadsQuery.Avatar.Fragments detailsDisplayedProfileAvatarFragments = null;
        if (detailsDisplayedProfileAvatar != null) {
            // read details.displayedProfile.avatar.fragments
            detailsDisplayedProfileAvatarFragments = detailsDisplayedProfileAvatar.getFragments();
        }

        if (detailsDisplayedProfileAvatarFragments != null) {
            // read details.displayedProfile.avatar.fragments.avatarImageFragment
            detailsDisplayedProfileAvatarImage = detailsDisplayedProfileAvatarFragments.getAvatarImageFragment();
        }
            }
        // Uses the same mask as the reads above, so the views are written exactly when their
        // values were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrobex.app.bindings.ImageBindingsKtKt.loadAvatar(this.image1, detailsDisplayedProfileAvatarImage, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, detailsLastMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, detailsLastMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, detailsDisplayedProfileFirstName);
            // The count is shown as its decimal text, and text4 is hidden when the count is zero.
            // For example, a count of 3 shows "3", while a count of 0 sets "0" and then hides the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, detailsGetUnreadMessageCountInt0String);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.text4, detailsGetUnreadMessageCountLong0);
        }
        // The root gets the click listener on each full rebind; the constructor's invalidateAll
        // makes the first pass attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 75 carries the thread and 81 the listener; any other id is refused with false.
        if (75 == variableId) {
            setBooking((com.syvito.apollo.GetThreadsQuery.ThreadData) variable);
        }
        else if (81 == variableId) {
            setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // details
        com.syvito.apollo.GetThreadsQuery.ThreadData details = this.details;
        // listener
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener listener = this.handler;


        // The thread and listener are read at click time. With no listener the click is dropped;
        // otherwise the clicked view and the thread, possibly null, are passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, details);
        }
    }
}
