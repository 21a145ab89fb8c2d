/*
 * Binds the fragment_damage_type layout: a DamageView, a RecyclerView inside a LinearLayout
 * container, three Guidelines, a Space, two ImageViews, a close ImageButton and a title. One
 * DamageTypeViewModel variable reaches the layout through an abstract setter. Inflation passes the
 * fragment_damage_type id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.DamageTypeViewModel;
import com.cyrobex.app.damage.widget.DamageView;

public abstract class FragmentDamageTypeBinding extends ViewDataBinding {
    public final DamageView damageView;
    public final RecyclerView damageList;
    public final ImageView damageImage;
    public final Space spacer;
    public final Guideline bottomGuideline;
    public final Guideline middleGuideline;
    public final Guideline topGuideline;
    public final ImageButton closeButton;
    public final ImageView helpImage;
    public final TextView titleText;
    public final LinearLayout listContainer;
    // variables
    protected DamageTypeViewModel viewModel;

    /**
     * The eleven views arrive in layout order, which differs from the field declaration order.
     * Several share a type, such as the three Guidelines and the two ImageViews, so two swapped
     * arguments would still compile but bind the wrong view.
     */
    protected FragmentDamageTypeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, ImageButton closeButton, DamageView damageView,
            Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline,
            Space spacer, ImageView damageImage, LinearLayout listContainer, ImageView helpImage,
            RecyclerView damageList) {
        super(_bindingComponent, _root, _localFieldCount );
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.damageView = damageView;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.spacer = spacer;
        this.damageImage = damageImage;
        this.listContainer = listContainer;
        this.helpImage = helpImage;
        this.damageList = damageList;
    }

    /**
     * There is no getter for viewModel, so the value stays visible only within this package and to
     * subclasses.
     */
    public abstract void setViewModel(DamageTypeViewModel viewModel);

    public static FragmentDamageTypeBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDamageTypeBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // The same layout id is used whatever component is passed; the component only affects
        // which binding adapters apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_type, root,
                attachToRoot, component);
    }
}
