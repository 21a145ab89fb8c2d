/*
 * Holds direct references to the views of the damage review screen: four vehicle images (front,
 * back, side, interior), a larger preview image, a photo list, a photo pager with a count label,
 * constraint helpers and a toolbar. It also keeps a DamageConditionViewModel layout variable. No
 * inflate factory, setter or getter is declared in this class, so instances and the view model are
 * handled only through a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.damage.review.DamageConditionViewModel;

public abstract class DamageReviewBinding extends ViewDataBinding {
  public final Barrier bottomBarrier;

  public final ImageView backImage;

  public final ConstraintLayout container;

  public final Guideline guideline;

  public final ImageView interiorImage;

  public final ImageView frontImage;

  public final RecyclerView photoList;

  public final TextView photoCountText;

  public final ViewPager2 photoPager;

  public final ImageView photoPreview;

  public final ImageView sideImage;

  public final Barrier topBarrier;

  public final Toolbar toolbar;

  /**
   * Protected and without accessors here, so only subclasses read or write it.
   */
  protected DamageConditionViewModel viewModel;

  /**
   * Arguments are positional and their order differs from the field order; five of them are
   * ImageView (photoPreview, frontImage, backImage, sideImage, interiorImage), so a subclass that
   * reorders any two would bind the wrong image to each field with no compile error.
   */
  protected DamageReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, Barrier topBarrier, ImageView photoPreview, RecyclerView photoList,
      ImageView frontImage, ImageView backImage, Guideline guideline, ConstraintLayout container,
      TextView photoCountText, ImageView sideImage, ImageView interiorImage, ViewPager2 photoPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.backImage = backImage;
    this.container = container;
    this.guideline = guideline;
    this.interiorImage = interiorImage;
    this.frontImage = frontImage;
    this.photoList = photoList;
    this.photoCountText = photoCountText;
    this.photoPager = photoPager;
    this.photoPreview = photoPreview;
    this.sideImage = sideImage;
    this.topBarrier = topBarrier;
    this.toolbar = toolbar;
  }
}
