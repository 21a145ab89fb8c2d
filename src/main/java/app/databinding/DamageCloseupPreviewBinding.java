/*
 * Binds the fragment_damage_closeup_preview layout, exposing an image preview, reset and guide
 * buttons, and two ConstraintLayout guidelines. It carries one bindable variable of type
 * CloseupInfoViewModel, which is set through setDamageTool. The layout expressions read that
 * variable, while Java code can reach the buttons and guidelines directly, for example to move a
 * guideline. Inflation uses the same two-step path as the other bindings: the three-argument form
 * supplies the default component and delegates to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupInfoViewModel;

public abstract class DamageCloseupPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton endGuideButton;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton startGuideButton;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Guidelines are positioning anchors inside the ConstraintLayout and draw nothing. Moving
   * startGuideline or endGuideline repositions every view constrained to them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the last value given to setDamageTool and stays null until that call. Subclasses read it
   * when they evaluate bindings.
   */
  @Bindable
  protected CloseupInfoViewModel mDamageTool;

  protected DamageCloseupPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton endGuideButton, ImageButton resetButton, ImageButton startGuideButton,
      Guideline endGuideline, Guideline startGuideline, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideButton = endGuideButton;
    this.resetButton = resetButton;
    this.startGuideButton = startGuideButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.previewImage = previewImage;
  }

  /**
   * The concrete subclass implements this setter, storing the model and scheduling rebinding.
   * Passing null clears the variable.
   */
  public abstract void setDamageTool(@Nullable CloseupInfoViewModel damageTool);

  @NonNull
  public static DamageCloseupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageCloseupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout, then returns the binding tied to its root. The return type is inferred
    // from this method's declared type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_closeup_preview, parent, attachToParent, component);
  }
}
