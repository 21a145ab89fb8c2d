/*
 * Offers typed references to the damage inspection layout. These are a LinearLayout, a container,
 * a divider, seven images (front, back, left, right, top, bottom and interior), a toolbar, and
 * title and subtitle text. It also holds the DamangeInspectionFragment the layout is bound to. The
 * fragment reaches the binding through the abstract setFragment, which a subclass implements. The
 * static inflate methods create the binding from fragment_damange_inspection.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.review.DamangeInspectionFragment;

public abstract class DamageInspectionBinding extends ViewDataBinding {

    /**
     * Not to be confused with getRoot(), which returns the view passed to ViewDataBinding. The two
     * arrive as separate constructor arguments.
     */
    public final LinearLayout root;

    public final View divider;

    public final ConstraintLayout container;

    public final ImageView frontImage;

    public final ImageView backImage;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ImageView topImage;

    public final ImageView bottomImage;

    public final ImageView interiorImage;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Null until setFragment stores a fragment. No getter exposes it, so only this class, its
     * subclasses and its package can read it.
     */
    protected DamangeInspectionFragment fragment;

    /**
     * The seven image arguments share one type and are assigned purely by position, so their order
     * must match the subclass's call exactly.
     */
    protected DamageInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, View divider, ConstraintLayout container, ImageView frontImage,
        ImageView backImage, ImageView leftImage, ImageView rightImage, ImageView topImage,
        ImageView bottomImage, ImageView interiorImage, Toolbar toolbar, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.container = container;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.interiorImage = interiorImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFragment(DamangeInspectionFragment fragment);

    /**
     * Supplies DataBindingUtil's default component and forwards to the overload below.
     */
    public static DamageInspectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_damange_inspection into root, attaching the view only when attachToRoot is
     * true.
     */
    @Deprecated
    public static DamageInspectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damange_inspection, root, attachToRoot, component);
    }
}
