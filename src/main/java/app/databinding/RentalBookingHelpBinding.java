package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrobex.app.R;

/**
 * View binding of the booking help sheet (layout fragment_rental_booking_help), written from its
 * caller RentalBookingHelpFragment: the root and the row that opens how to rent a car.
 */
public final class RentalBookingHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private RentalBookingHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalBookingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rental_booking_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RentalBookingHelpBinding((LinearLayout) root, root.findViewById(R.id.contentLayout));
  }
}
