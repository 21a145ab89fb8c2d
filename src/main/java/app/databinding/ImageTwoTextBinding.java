/*
 * Exposes one image and two text views of a layout alongside a bindable
 * RentalEndMutation.RentalEndPayload. setApolloModel is abstract, so the concrete subclass decides
 * how the payload reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.RentalEndMutation;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * No getter is declared, so outside code cannot read the payload back through this class; it is
   * null until assigned.
   */
  @Bindable
  protected RentalEndMutation.RentalEndPayload apolloModel;

  protected ImageTwoTextBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView mainImage, TextView primaryText, TextView secondaryText) {
    super(bindingComponent, root, localFieldCount);
    this.mainImage = mainImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setApolloModel(@Nullable RentalEndMutation.RentalEndPayload apolloModel);
}
