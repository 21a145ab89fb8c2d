/*
 * Binding with no view fields that only carries a VehicleResult.Image for its layout and has no
 * setter or inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rental.VehicleResult;

public abstract class SingleHolderBinding extends ViewDataBinding {
  protected VehicleResult.Image summaryItem;

  protected SingleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
