/*
 * Holds direct references to the views of an image crop dialog layout and binds no data. No
 * variable is stored, no observable field is watched, and executeBindings only clears the dirty
 * flag that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrozo.android.krop.KropView;
import com.google.android.material.slider.Slider;
import com.cyrobex.app.R;

public class CropImageBinding extends ProfilePictureAdjustmentDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Every view found by id goes into slots 1 to 7; slot 0 holds the root ScrollView.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCross, 1);
    sViewsWithIds.put(R.id.tvAdjust, 2);
    sViewsWithIds.put(R.id.tvAdjustDesc, 3);
    sViewsWithIds.put(R.id.krop_view, 4);
    sViewsWithIds.put(R.id.slider, 5);
    sViewsWithIds.put(R.id.btnConfirm, 6);
    sViewsWithIds.put(R.id.btnCancel, 7);
  }
  
  private long mDirtyFlags = -1L;
  private final ScrollView mboundView0;

  public CropImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CropImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, since nothing in this layout is watched for changes.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[6]
        , (ImageView) bindings[1]
        , (KropView) bindings[4]
        , (Slider) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Accepts nothing: the value is not stored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is all it does, which lets hasPendingBindings turn false after the first
   * bind.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
