/*
 * Abstract binding for the view_upload layout that exposes its image, container, check and clear
 * icons and label as public fields, and holds a label and an uploaded flag for subclasses to bind.
 * The inflate methods inflate that layout; the three-argument form supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class ViewUploadBinding extends ViewDataBinding {
    public final ImageView checkIcon;
    public final ImageView clearIcon;

    public final ConstraintLayout uploadContainer;

    public final TextView uploadLabel;
    /**
     * Only a field here; this class declares no setter for it.
     */
    protected String mLabel;

    protected Boolean mUploaded;
    public final ImageView uploadImage;

    protected ViewUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView uploadImage, ConstraintLayout uploadContainer, ImageView checkIcon, ImageView clearIcon, TextView uploadLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadImage = uploadImage;
        this.uploadContainer = uploadContainer;
        this.checkIcon = checkIcon;
        this.clearIcon = clearIcon;
        this.uploadLabel = uploadLabel;
    }

    public abstract void setUploaded(Boolean bool);

    @Deprecated
    public static ViewUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.view_upload into root, attaching it only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_upload, root, attachToRoot, component);
    }

    public static ViewUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public Boolean getUploaded() {
        // Returns the stored Boolean without unboxing, so the result may be null.
        return this.mUploaded;
    }
}
