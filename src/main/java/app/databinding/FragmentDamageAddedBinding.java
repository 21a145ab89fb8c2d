/*
 * Binds the single damage image view of R.layout.fragment_damage_added to an
 * AcceptCloseupViewModel, which is held in mDamageTool and supplied through the abstract
 * setDamageTool.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.AcceptCloseupViewModel;

public abstract class FragmentDamageAddedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView damageImage;

  /**
   * No getter is declared, so only this class and its subclasses can read the model; it is null
   * until stored.
   */
  @Nullable
  protected AcceptCloseupViewModel mDamageTool;

  protected FragmentDamageAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView damageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.damageImage = damageImage;
  }

  @NonNull
  public static FragmentDamageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component; root and attachToRoot
    // follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDamageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDamageAddedBinding>inflateInternal(inflater, R.layout.fragment_damage_added, root, attachToRoot, bindingComponent);
  }

  public abstract void setDamageTool(@Nullable AcceptCloseupViewModel damageTool);
}
