/*
 * Inflates the dialog_damage_info layout and exposes its icon and message views. No variables or
 * setters are declared, so the views are reached only through the two public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class DamageInfoBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView message;

    protected DamageInfoBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView icon, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
    }

    public static DamageInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default binding component; the four-argument inflate hands it to
        // inflateInternal together with dialog_damage_info.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DamageInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DamageInfoBinding>inflateInternal(inflater,
                R.layout.dialog_damage_info, root, attachToRoot, component);
    }

}
