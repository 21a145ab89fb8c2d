/*
 * Wraps the inflated fragment_damage_prompt layout, exposing its promptImage view and a bindable
 * CloseupViewModel slot named mDamageTool. inflate forwards the default binding component through
 * inflateWithComponent to ViewDataBinding.inflateInternal, and a concrete subclass implements
 * setDamageTool.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupViewModel;

public abstract class DamagePromptFragmentBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView promptImage;

    /**
     * May stay null until setDamageTool is called, so layout expressions reading it must cope with
     * an absent model.
     */
    @Bindable
    protected CloseupViewModel mDamageTool;

    protected DamagePromptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView promptImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promptImage = promptImage;
    }
    public abstract void setDamageTool(@Nullable CloseupViewModel DamageTool);
    @NonNull
    public static DamagePromptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Uses DataBindingUtil's default component; the new root is added to ViewGroup only when
        // attachToViewGroup is true.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DamagePromptFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_prompt, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
