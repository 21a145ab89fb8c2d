/*
 * Declares the abstract binding for the dialog_interior_add_notes layout. inflate resolves that
 * layout through DataBindingUtil and casts the result to this type. A subclass hands the concrete
 * views to the constructor and implements setModel, and callers then reach the text input, toolbar
 * and save button through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel;

/**
 * The base of InteriorAddNotesBinding (dialog_interior_add_notes), in no file: written from that
 * Impl (the views it hands to this constructor, its setModel) and InteriorCheckNotesDialog.
 */
public abstract class InteriorCheckNotesBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout email;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button saveButton;
    /**
     * Has no setter in this class; setModel is abstract, so how a model reaches this field is up
     * to the subclass.
     */
    @Bindable
    protected InteriorAddNotesViewModel mViewModel;

    protected InteriorCheckNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout email, Toolbar toolbar, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    public abstract void setModel(@Nullable InteriorAddNotesViewModel model);

    @NonNull
    public static InteriorCheckNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers that set none get the same binding as
        // the explicit overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteriorCheckNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding inflated for this layout is not this
        // type.
        return (InteriorCheckNotesBinding) inflateInternal(inflater, R.layout.dialog_interior_add_notes, root, attachToRoot, component);
    }
}
