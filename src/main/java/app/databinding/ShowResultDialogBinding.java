/*
 * Wraps the inflated dialog_show_result layout, exposing two buttons, a divider, an icon and title
 * and message text views. It holds seven bindable slots: title, message, button text, icon
 * resource, success flag, contact option and a ShowResultDialog. Each slot has its own abstract
 * setter that a concrete subclass implements, and instances come from inflate through
 * inflateWithComponent and ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ShowResultDialog;

import com.cyrobex.app.R;

public abstract class ShowResultDialogBinding extends ViewDataBinding  {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    @Bindable
    protected String mTitle;
    @Bindable
    protected ShowResultDialog mViewModel;
    /**
     * Boxed, so it is null until setIconResId supplies a value; an expression using it as a
     * drawable id must handle null first.
     */
    @Bindable
    protected Integer mIconResId;
    @Bindable
    protected String mButtonText;
    /**
     * Boxed Boolean, so null stays distinct from false until setSuccess is called with a value.
     */
    @Bindable
    protected Boolean mSuccess;
    @Bindable
    protected String mMessage;
    /**
     * Boxed like success; the dialog sets it from its showContactUs argument.
     */
    @Bindable
    protected Boolean mShowContactUs;

    protected ShowResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , Button secondaryButton
        , View divider
        , ImageView iconView
        , TextView titleView
        , TextView messageView
    ) {
        // Superclass state is set up before the six view references are stored; the fields are
        // final, so they cannot be repointed later.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setViewModel(@Nullable ShowResultDialog ViewModel);
    public abstract void setIconResId(@Nullable Integer IconResId);
    public abstract void setSuccess(@Nullable Boolean Success);
    public abstract void setMessage(@Nullable String Message);
    public abstract void setButtonText(@Nullable String ButtonText);
    public abstract void setShowContactUs(@Nullable Boolean ShowContactUs);
    @NonNull
    public static ShowResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Uses DataBindingUtil's default component; the root joins ViewGroup only when
        // attachToViewGroup is true and ViewGroup is non-null.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowResultDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_result, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
