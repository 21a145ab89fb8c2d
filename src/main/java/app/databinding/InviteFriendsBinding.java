/*
 * Binds one phone contact row in the invite-friends list and reports taps on it to an item click
 * listener. The contact and listener setters set bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings updates texts and visibility when bit 1 or 4 is pending, and attaches the two
 * click listeners only for bit 4. Both click listeners end in onClick, which passes the tapped
 * view and the current contact to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class InviteFriendsBinding extends AccountInviteFriendsBinding implements BindingClickListener.ClickHandler {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // invite_done is found by id into slot 5; it is passed to the parent but receives no bound
    // value here.
    sViewsWithIds.put(R.id.invite_done, 5);
  }

  // listeners
  @NonNull private final View.OnClickListener inviteClickListener;
  /**
   * Both are created in the constructor, with callback ids 2 and 1; inviteClickListener goes on
   * inviteImage and doneClickListener on subtitleText.
   */
  @NonNull private final View.OnClickListener doneClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public InviteFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  // Binding setters
  public void setViewModel(AccountInviteFriendsViewModel.PhoneContact contact) {
    viewModel = contact;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  public void setListener(RecyclerViewBindings.ItemClickListener listener) {
    // Only bit 2 is set, and no view depends on it; onClick reads this field at tap time.
    this.listener = listener;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is in both masks, so one pass sets texts, visibility and click listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internal_callbackId, View callbackArg_0) {
    // Ids 1 and 2 do the same thing, so taps on either view report the same contact; any other id
    // does nothing.
    switch(_internal_callbackId) {
      case 1:
        {
          AccountInviteFriendsViewModel.PhoneContact viewModel = this.viewModel;
          RecyclerViewBindings.ItemClickListener listener = this.listener;
          boolean whenNull__TmpJavaOpUtils = listener != null;

          // With no listener set, the tap is dropped.
          if (whenNull__TmpJavaOpUtils) {
            listener.onItemClick(callbackArg_0, viewModel);
          }
          break;
        }
      case 2:
        {
          AccountInviteFriendsViewModel.PhoneContact viewModel = this.viewModel;
          RecyclerViewBindings.ItemClickListener listener = this.listener;
          boolean whenNull__TmpJavaOpUtils = listener != null;

          if (whenNull__TmpJavaOpUtils) {
            listener.onItemClick(callbackArg_0, viewModel);
          }
          break;
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 75 and 81 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (75 == variableId) {
      setViewModel((AccountInviteFriendsViewModel.PhoneContact) variable);
    }
    else if (81 == variableId) {
      setListener((RecyclerViewBindings.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountInviteFriendsViewModel.PhoneContact viewModel = this.viewModel;
    java.lang.String viewModelDisplayName = null;
    java.lang.String viewModelPhoneNumber = null;
    boolean viewModelIsSelected = false;

    long flag_1 = dirtyFlags & 0x5L;
    long flag_2 = dirtyFlags & 0x4L;

    // Bindings
    if ((flag_1 != 0) && (viewModel != null)) {
      // A null contact leaves both texts null and selection false, so inviteImage ends up hidden
      // and subtitleText shown.
      viewModelDisplayName = viewModel.getDisplayName();
      viewModelIsSelected = viewModel.isSelected();
      viewModelPhoneNumber = viewModel.getPhoneNumber();
    }
    // Listeners are attached only after a full refresh; they read the current contact on every
    // tap.
    if (flag_2 != 0) {
      this.inviteImage.setOnClickListener(this.inviteClickListener);
      this.subtitleText.setOnClickListener(this.doneClickListener);
    }
    if (flag_1 != 0) {
      // The two views follow opposite rules: a selected contact shows inviteImage and hides
      // subtitleText, and an unselected one does the reverse.
      ViewExtensionsKt.setGoneUnlessTrue(this.inviteImage, viewModelIsSelected);
      // shareText carries the phone number and titleText the display name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModelPhoneNumber);
      ViewExtensionsKt.setGoneIfTrue(this.subtitleText, viewModelIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDisplayName);
    }
  }

  /**
   * Slot 0 is the root layout; slot 5, the id-mapped view, is the only one whose tag is not
   * cleared.
   */
  private InviteFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );

    // Views
    this.inviteImage.setTag(null);
    this.contentLayout.setTag(null);
    this.shareText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);

    this.setRootTag(view);
    this.inviteClickListener = new BindingClickListener(this, 2);
    this.doneClickListener = new BindingClickListener(this, 1);
    // Leaves bit 4 set so the first pass fills every view and attaches both listeners.
    invalidateAll();
  }
}
