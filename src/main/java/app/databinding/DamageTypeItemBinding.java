/*
 * Binds the item_damage_type layout to a DamageTypeFragment.DamageTypeHolder. inflate creates the
 * view tree and this binding in one call, damageIcon gives direct access to the icon view, and
 * setDamageType hands a holder to the concrete subclass that implements it. getDamageType reads
 * back the protected field.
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
import com.cyrobex.app.damage.tool.DamageTypeFragment;

public abstract class DamageTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView damageIcon;

  /**
   * Null until something assigns it; getDamageType returns this field unchanged, so it reflects
   * only what has been stored here.
   */
  @Bindable
  protected DamageTypeFragment.DamageTypeHolder damageTypeHolder;

  /**
   * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected DamageTypeItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView damageIcon) {
    super(bindingComponent, root, localFieldCount);
    this.damageIcon = damageIcon;
  }

  public abstract void setDamageType(@Nullable DamageTypeFragment.DamageTypeHolder damageTypeHolder);

  @Nullable
  public DamageTypeFragment.DamageTypeHolder getDamageType() {
    return damageTypeHolder;
  }

  @NonNull
  public static DamageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DamageTypeItemBinding>inflateInternal(inflater, R.layout.item_damage_type, root, attachToRoot, bindingComponent);
  }
}
