/*
 * Holds the views of a preview layout (previous and next buttons, a counter text, close and delete
 * buttons, two guidelines and the preview image) together with a bindable SectorLabelViewModel.
 * Callers create it through inflate, which inflates fragment_damage_preview and returns the
 * binding as this type; concrete subclasses supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.damage.tool.SectorLabelViewModel;

public abstract class DamagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Protected so subclasses can read it when binding; it is changed through setViewModel.
     */
    @Bindable
    protected SectorLabelViewModel viewModel;
    /**
     * Views arrive in a different order from the field declarations, so callers must pass them in
     * exactly this parameter order.
     */
    protected DamagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton previousButton
        , ImageButton nextButton
        , TextView counterView
        , ImageButton closeButton
        , ImageButton deleteButton
        , Guideline topGuideline
        , Guideline bottomGuideline
        , ImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.counterView = counterView;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.previewImage = previewImage;
    }
    public abstract void setViewModel(@Nullable SectorLabelViewModel ViewModel);

    /**
     * Uses the default binding component.
     */
    public static DamagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DamagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_damage_preview being bound to this class; attachToRoot
        // decides whether the inflated view is added to root.
        return (DamagePreviewBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_damage_preview, root, attachToRoot, component);
    }
}
