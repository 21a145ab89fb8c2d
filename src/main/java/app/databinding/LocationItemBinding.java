/*
 * Binding base class with no view fields, only a Location and an ItemClickListener; no setters are
 * declared, so subclasses or classes in this package assign them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class LocationItemBinding extends ViewDataBinding {

    protected Location mLocation;

    protected ItemClickListener mMessage;

    protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
