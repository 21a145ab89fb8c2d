/*
 * Gives typed access to the smart-pricing confirmation dialog: a confirm button, content and
 * button layouts, an icon, title, price and message texts, and a divider. It also holds a
 * MyCarPriceViewModel slot. Callers inflate R.layout.dialog_confirm_smart_pricing through the
 * static methods and then pass the model through setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel;

public abstract class DialogConfirmSmartPricingBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final LinearLayout contentLayout;

    public final ImageView iconImage;

    public final LinearLayout buttonsLayout;

    public final TextView messageText;

    public final TextView priceText;

    public final View divider;

    public final TextView titleText;

    /**
     * Non-final and not assigned by this constructor, so it is null until a subclass stores a
     * model.
     */
    protected MyCarPriceViewModel viewModel;

    /**
     * Copies each view into its same-named field. The parameter order is not the declaration
     * order, so names must be matched when adding a view.
     */
    protected DialogConfirmSmartPricingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, LinearLayout contentLayout, ImageView iconImage, TextView titleText, View divider, LinearLayout buttonsLayout, TextView priceText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.buttonsLayout = buttonsLayout;
        this.priceText = priceText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(MyCarPriceViewModel viewModel);

    public static DialogConfirmSmartPricingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmSmartPricingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result of inflating dialog_confirm_smart_pricing. The three-argument overload
        // calls this with DataBindingUtil's default component.
        return (DialogConfirmSmartPricingBinding)inflateInternal(inflater, R.layout.dialog_confirm_smart_pricing, root, attachToRoot, component);
    }
}
