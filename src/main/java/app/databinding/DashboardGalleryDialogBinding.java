/*
 * Binds the dialog_dashboard_gallery layout, exposing its preview image, pager, tab strip and page
 * counter, and two variables: an image list and a selected position. Their setters are abstract,
 * so a subclass supplies the binding logic. The static inflate methods create the view tree under
 * an optional parent and return the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import app.ui.ImageGalleryFragment;

import java.util.List;

public abstract class DashboardGalleryDialogBinding extends ViewDataBinding {
  /**
   * Starts null, and both setters accept null, so the implementing subclass must cope with a
   * missing list or position.
   */
  protected List<ImageGalleryFragment.GalleryItem> images;

  protected Integer selectedPosition;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView pageCounter;

  protected DashboardGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, ViewPager2 pager, TabLayout tabLayout, TextView pageCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.pageCounter = pageCounter;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  public abstract void setImages(@Nullable List<ImageGalleryFragment.GalleryItem> images);

  /**
   * When attachToParent is true the root is added to parent at once; when it is false, parent only
   * supplies layout parameters, and a null parent leaves them unresolved.
   */
  @NonNull
  public static DashboardGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DashboardGalleryDialogBinding>inflateInternal(inflater, R.layout.dialog_dashboard_gallery, parent, attachToParent, component);
  }
}
