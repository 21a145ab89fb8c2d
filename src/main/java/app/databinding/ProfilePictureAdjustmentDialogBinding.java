/*
 * Holds the views of a picture adjustment layout: cancel and save buttons, a preview image, a
 * KropView crop area, a zoom Slider, a title and a hint. It declares no bindable variables and no
 * setters, so it only gives typed access to these views once inflate has created them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrozo.android.krop.KropView;

public abstract class ProfilePictureAdjustmentDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final KropView cropView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.slider.Slider zoomSlider;
    /**
     * Views come in a different order from the field declarations; callers must keep this
     * parameter order.
     */
    protected ProfilePictureAdjustmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button saveButton
        , ImageView previewImage
        , KropView cropView
        , com.google.android.material.slider.Slider zoomSlider
        , android.widget.TextView titleView
        , android.widget.TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.previewImage = previewImage;
        this.cropView = cropView;
        this.zoomSlider = zoomSlider;
        this.titleView = titleView;
        this.hintView = hintView;
    }


    /**
     * Uses the default binding component.
     */
    public static ProfilePictureAdjustmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProfilePictureAdjustmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No cast is needed because inflateInternal's generic return type is inferred from the
        // declared return type; attachToRoot decides whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.dialog_profile_picture_adjustment, root, attachToRoot, component);
    }
}
