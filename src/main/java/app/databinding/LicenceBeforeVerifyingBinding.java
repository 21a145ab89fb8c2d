/*
 * Holds the views of a layout with a header image, an icon, a title and subtitle, a divider, a
 * content area with four step texts and a continue button. It also carries two bindable values, a
 * ClickableSpan and a VerifyingProcessViewModel. It is always inflated with no parent and not
 * attached. Subclasses implement the two setters, and getViewModel returns the stored model.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel;

public abstract class LicenceBeforeVerifyingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView step1View;
    @NonNull
    public final TextView step2View;
    @NonNull
    public final TextView step3View;
    @NonNull
    public final TextView step4View;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Both bindable fields are protected so subclasses read them when binding; they change through
     * setLinkSpan and setViewModel.
     */
    @Bindable
    protected ClickableSpan linkSpan;
    @Bindable
    protected VerifyingProcessViewModel viewModel;
    /**
     * Views come in a different order from the field declarations; callers must keep this
     * parameter order.
     */
    protected LicenceBeforeVerifyingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage
        , Button continueButton
        , ImageView iconImage
        , TextView titleView
        , TextView subtitleView
        , View dividerView
        , ConstraintLayout contentLayout
        , TextView step1View
        , TextView step2View
        , TextView step3View
        , TextView step4View
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.continueButton = continueButton;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.step1View = step1View;
        this.step2View = step2View;
        this.step3View = step3View;
        this.step4View = step4View;
    }
    public abstract void setLinkSpan(@Nullable ClickableSpan LinkSpan);
    public abstract void setViewModel(@Nullable VerifyingProcessViewModel ViewModel);

    /**
     * Returns the last stored model, which stays null until a model is set.
     */
    @Nullable
    public VerifyingProcessViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default binding component, with no parent and no attaching.
     */
    public static LicenceBeforeVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LicenceBeforeVerifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on fragment_licence_before_verifying being bound to this class.
        return (LicenceBeforeVerifyingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence_before_verifying, null, false, component);
    }
}
