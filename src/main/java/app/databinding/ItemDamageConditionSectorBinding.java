/*
 * Wraps one DamageView for the item_damage_condition_sector layout and one bindable
 * DamageConditionViewModel.SectorHolder, set through the abstract setCondition; inflate creates
 * the item view and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.review.DamageConditionViewModel;
import com.cyrobex.app.damage.widget.DamageView;

public abstract class ItemDamageConditionSectorBinding extends ViewDataBinding {

    @NonNull
    public final DamageView damageView;

    /**
     * Assigned through setCondition, which accepts null.
     */
    protected DamageConditionViewModel.SectorHolder mCondition;

    protected ItemDamageConditionSectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        DamageView damageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.damageView = damageView;

    }
    public abstract void setCondition(@Nullable DamageConditionViewModel.SectorHolder condition);

    @NonNull
    public static ItemDamageConditionSectorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemDamageConditionSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sector item layout and attaches it to root only when attachToRoot is true.
        return (ItemDamageConditionSectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_damage_condition_sector, root, attachToRoot, component);
    }

}
