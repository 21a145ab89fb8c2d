/*
 * Binds the connection-failure layout: two images, title and message text, and retry and cancel
 * buttons. It also holds a Boolean that a subclass receives through setRetryVisible. The static
 * inflate methods create the binding via the data binding library from fragment_connection_failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class ConnectionFailedBinding extends ViewDataBinding {

    public final ImageView icon;

    public final Button retryButton;

    public final ImageView errorImage;

    public final TextView titleText;

    public final TextView messageText;

    public final Button cancelButton;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It stays null until
     * setRetryVisible stores a value, and no getter reads it back.
     */
    protected Boolean isRetryVisible;

    protected ConnectionFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, Button retryButton, ImageView errorImage, TextView titleText,
        TextView messageText, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }

    public abstract void setRetryVisible(Boolean isRetryVisible);

    /**
     * Fills in the default component from DataBindingUtil and calls the four-argument inflate.
     */
    public static ConnectionFailedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_connection_failed; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @Deprecated
    public static ConnectionFailedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connection_failed, root, attachToRoot, component);
    }
}
