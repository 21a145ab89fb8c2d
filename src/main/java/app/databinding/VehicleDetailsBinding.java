/*
 * Binds a vehicle details row of two images and four text views, with one
 * GetThreadsQuery.ThreadData record and an item click handler as layout variables. It declares no
 * setters or inflate factory, so only subclasses fill the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetThreadsQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class VehicleDetailsBinding extends ViewDataBinding {
  public final ImageView image1;

  public final ImageView image2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  protected GetThreadsQuery.ThreadData details;

  protected RecyclerViewBindings.ItemClickListener handler;

  /**
   * Views are positional and typed only as ImageView or TextView, so passing text1 to text4 in
   * another order compiles and shows each text in the wrong view.
   */
  protected VehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, TextView text1, TextView text2, TextView text3,
      TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
