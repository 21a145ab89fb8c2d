/*
 * Abstract data-binding class for the alert dialog layout. It holds the confirm button, title and
 * message views that a concrete subclass passes in, and the subclass implements the three setters
 * that store the title, message and click listener and push them into those views. The static
 * inflate methods build it from R.layout.dialog_alert, using the default binding component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class AlertDialogBinding extends ViewDataBinding {

    protected String message;
    protected String title;
    protected View.OnClickListener buttonClickListener;
    public final Button confirmButton;
    public final TextView dialogTitle;
    public final TextView dialogMessage;

    protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, TextView dialogTitle, TextView dialogMessage) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
    }

    /**
     * Inflates with DataBindingUtil's default component. Root may be null when attachToRoot is
     * false.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }

    public abstract void setMessage(String message);

    public abstract void setButtonClickListener(View.OnClickListener listener);

    public abstract void setTitle(String title);
}
