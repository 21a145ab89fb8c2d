/*
 * Gives typed access to the views of the account settings screen: toolbar, profile, language,
 * logout and delete rows, texts, images and a divider. It also keeps a slot for an
 * AccountSettingsViewModel. Callers build it through inflate from
 * R.layout.fragment_account_settings and then pass a model to setViewModel, whose behaviour a
 * subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.AccountSettingsViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    public final TextView emailText;

    public final TextView phoneText;

    public final ConstraintLayout logoutLayout;

    public final TextView versionText;

    public final ImageView profileImage;

    public final ConstraintLayout profileLayout;

    public final TextView languageText;

    public final TextView backText;

    public final ConstraintLayout languageLayout;

    public final ImageView arrowImage;

    public final ConstraintLayout deleteLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final View divider;

    /**
     * Protected and non-final so that a subclass can store the model. This constructor leaves it
     * null.
     */
    protected AccountSettingsViewModel viewModel;

    /**
     * Each parameter is copied into the field of the same name. Their order differs from the
     * declaration order, so new views must be matched by name.
     */
    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backText, ConstraintLayout profileLayout, TextView emailText, ConstraintLayout logoutLayout, TextView phoneText, View divider, TextView versionText, ConstraintLayout deleteLayout, ImageView profileImage, ConstraintLayout languageLayout, ImageView arrowImage, TextView languageText, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.profileLayout = profileLayout;
        this.emailText = emailText;
        this.logoutLayout = logoutLayout;
        this.phoneText = phoneText;
        this.divider = divider;
        this.versionText = versionText;
        this.deleteLayout = deleteLayout;
        this.profileImage = profileImage;
        this.languageLayout = languageLayout;
        this.arrowImage = arrowImage;
        this.languageText = languageText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(AccountSettingsViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    public static AccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever inflateInternal builds from fragment_account_settings. The cast relies on
        // that layout binding to this class.
        return (AccountSettingsBinding)inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
    }
}
