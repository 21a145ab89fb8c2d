/*
 * Binds a damage-update screen made of a title, a subtitle, a DamageView and three Guidelines that
 * position them. It also carries one CloseupMarkerViewModel variable, set through setDamageTool. A
 * caller inflates the layout, then hands over the marker view model; holding it in mDamageTool is
 * left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupMarkerViewModel;
import com.cyrobex.app.damage.widget.DamageView;

public abstract class DamageUpdateBinding extends ViewDataBinding {
  public final Guideline centerGuide;

  public final DamageView damageView;

  public final Guideline leftGuide;

  public final Guideline rightGuide;

  public final TextView subtitle;

  public final TextView title;

  protected CloseupMarkerViewModel mDamageTool;

  /**
   * Receives the title and subtitle first and the guidelines last, an order unlike the field
   * declarations. The three Guideline parameters share one type, so their order alone decides
   * which guide lands in which field.
   */
  protected DamageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, DamageView damageView, Guideline centerGuide,
      Guideline leftGuide, Guideline rightGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.damageView = damageView;
    this.centerGuide = centerGuide;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
  }

  public abstract void setDamageTool(CloseupMarkerViewModel damageTool);

  public static DamageUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form is marked deprecated. The three-argument form reaches it with the default component.
   */
  @Deprecated
  public static DamageUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_update, root, attachToRoot, component);
  }
}
