/*
 * Gives access to the one ImageView in the damage-updated layout and carries the close-up accept
 * view model that the layout reads. Static inflate calls resolve to inflateInternal with
 * fragment_damage_updated, and the model is set afterwards with setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupAcceptViewModel;

public abstract class FragmentDamageUpdatedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView damageImage;

    @Bindable
    protected CloseupAcceptViewModel mViewModel;

    protected FragmentDamageUpdatedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView damageImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.damageImage = damageImage;
    }

    /**
     * Abstract; the concrete binding for this layout stores the model in mViewModel and requests a
     * rebind. Bound values therefore refresh on the next frame rather than during this call.
     */
    public abstract void setViewModel(@Nullable CloseupAcceptViewModel viewModel);

    @NonNull
    public static FragmentDamageUpdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDamageUpdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDamageUpdatedBinding) inflateInternal(inflater, R.layout.fragment_damage_updated,
                root, attachToRoot, component);
    }
}
