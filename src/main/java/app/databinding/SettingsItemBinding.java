/*
 * Binding base class with no view fields; it keeps a MyCarSettingsViewModel.SettingsItem and an
 * ItemClickListener, which subclasses or classes in this package assign because no setters are
 * declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class SettingsItemBinding extends ViewDataBinding {

    protected MyCarSettingsViewModel.SettingsItem mItem;

    protected ItemClickListener mMessage;

    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
