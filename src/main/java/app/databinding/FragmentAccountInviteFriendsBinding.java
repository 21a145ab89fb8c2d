/*
 * Declares the typed binding for the invite-friends layout. It holds final references to six views
 * found in that layout and two bindable variables, a lifecycle owner and the screen's view model,
 * which a subclass pushes into the views. Callers create it through the static inflate methods and
 * then set both variables before the first binding pass uses them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel;

public abstract class FragmentAccountInviteFriendsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView friendsList;
    @NonNull
    public final android.widget.Button inviteButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by setViewLifecycleOwner in the subclass and read there when the friends list
     * adapter is bound.
     */
    @Bindable
    protected LifecycleOwner lifecycleOwner;
    @Bindable
    protected AccountInviteFriendsViewModel viewModel;
    /**
     * The view arguments arrive already located in the inflated layout. The base constructor takes
     * the binding component, the root and the number of observable fields the subclass watches.
     */
    protected FragmentAccountInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , AppBarLayout appBarLayout
        , android.widget.Button inviteButton
        , RecyclerView friendsList
        , com.google.android.material.textfield.TextInputEditText searchInput
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.inviteButton = inviteButton;
        this.friendsList = friendsList;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
    public abstract void setViewLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner);
    public abstract void setViewModel(@Nullable AccountInviteFriendsViewModel ViewModel);

    /**
     * Uses the default binding component held by DataBindingUtil, which stays null unless one was
     * set. attachToRoot has the usual LayoutInflater meaning.
     */
    public static FragmentAccountInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentAccountInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // expects that binding to be a subclass of this type, such as the Impl class.
        return (FragmentAccountInviteFriendsBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_account_invite_friends, root, attachToRoot, component);
    }
}
