/*
 * Inflates the fragment_my_car_reviews layout, exposing its toolbar. It takes two variables, a
 * reviews view model and an ItemClickListener named reviewItem, each set through an abstract
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class MyCarReviewsBinding extends ViewDataBinding {

    protected MyCarReviewsViewModel viewModel;
    /**
     * Holds a listener of type RecyclerViewBindings.ItemClickListener rather than a review; it is
     * supplied through setReviewItem.
     */
    protected ItemClickListener reviewItem;
    public final Toolbar toolbar;

    protected MyCarReviewsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static MyCarReviewsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflating with three arguments uses the default binding component; the four-argument
        // form is deprecated but still does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCarReviewsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<MyCarReviewsBinding>inflateInternal(inflater,
                R.layout.fragment_my_car_reviews, root, attachToRoot, component);
    }

    public abstract void setViewModel(MyCarReviewsViewModel viewModel);
    public abstract void setReviewItem(ItemClickListener reviewItem);

}
