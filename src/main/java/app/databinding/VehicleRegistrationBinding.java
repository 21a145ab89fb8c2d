/*
 * Binds one registration question row: a layout holding a photo, a title and a subtitle, with a
 * MyCarRegistrationQuestionData record and an item click handler as layout variables. Only
 * subclasses can assign them, since no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class VehicleRegistrationBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final ImageView photo;

  public final TextView subtitle;

  public final TextView title;

  protected MyCarRegistrationQuestionData registrationViewModel;

  protected RecyclerViewBindings.ItemClickListener handler;

  /**
   * The layout argument comes last but is assigned first; order of assignment does not matter
   * here. The subtitle comes before the title, and both are TextView, so swapping them compiles
   * silently.
   */
  protected VehicleRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView subtitle, TextView title, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.photo = photo;
    this.subtitle = subtitle;
    this.title = title;
  }
}
