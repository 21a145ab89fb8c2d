/*
 * Holds the views of the damage-position screen: a close button, a DamageView, an instruction
 * text, two guidelines and a Space. It also holds a SectorCloseupViewModel, supplied through
 * setDamageTool. Callers create it with inflate, which uses R.layout.fragment_damage_position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.SectorCloseupViewModel;
import com.cyrobex.app.damage.widget.DamageView;

public abstract class DamagePositionBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  /**
   * Custom widget from the damage package, held like any other view; its behaviour lives in its
   * own class.
   */
  public final DamageView damageView;

  public final Guideline endGuideline;

  public final TextView instructionText;

  /**
   * Stored under the name mDamageTool although its type is SectorCloseupViewModel; setDamageTool
   * is the only declared way in.
   */
  protected SectorCloseupViewModel mDamageTool;

  public final Space spacer;

  public final Guideline startGuideline;

  /**
   * Order is closeButton, instructionText, damageView, endGuideline, startGuideline, spacer. The
   * two Guideline arguments share a type, so their order matters.
   */
  protected DamagePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView instructionText, DamageView damageView,
      Guideline endGuideline, Guideline startGuideline, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.instructionText = instructionText;
    this.damageView = damageView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.spacer = spacer;
  }

  public abstract void setDamageTool(SectorCloseupViewModel damageTool);

  public static DamagePositionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static DamagePositionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the damage-position layout and casts it to this type.
    return inflateInternal(inflater, R.layout.fragment_damage_position, root, attachToRoot, component);
  }
}
