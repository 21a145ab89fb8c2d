/*
 * Exposes the views of dialog_almost_there as final fields: title, message and hint text, an input
 * field, three buttons and three dividers. It also holds the dialog object the layout is bound to.
 * There is a setter for the dialog but no getter, so only this class, its subclasses and its
 * package can read that reference. The static inflate methods build a subclass instance through
 * the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.almostthere.AlmostThereDialog;

public abstract class AlmostThereDialogBinding extends ViewDataBinding {

    public final TextView messageText;

    public final Button cancelButton;

    public final Button okButton;

    public final Button retryButton;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final EditText input;

    public final TextView titleText;

    public final TextView hintText;

    /**
     * Holds the dialog passed to setDialog and stays null until then.
     */
    protected AlmostThereDialog dialog;

    /**
     * Arguments of the same type, such as the three buttons or the three dividers, are matched
     * only by position. Reordering them compiles but wires the wrong views.
     */
    protected AlmostThereDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText, Button cancelButton, Button okButton, Button retryButton,
        View divider1, View divider2, View divider3, EditText input, TextView titleText,
        TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.retryButton = retryButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.input = input;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setDialog(AlmostThereDialog dialog);

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static AlmostThereDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_almost_there under root. The component argument lets a caller supply binding
     * adapters other than the default.
     */
    @Deprecated
    public static AlmostThereDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_almost_there, root, attachToRoot, component);
    }
}
