/*
 * Keeps one icon view and a protected AccountUpdatePasswordViewModel.Rule state field; no setter
 * is declared, so only subclasses or classes in this package can assign that state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public abstract class AccountUpdatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    protected AccountUpdatePasswordViewModel.Rule mState;

    protected AccountUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;

    }

}
