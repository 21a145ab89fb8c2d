/*
 * Abstract binding holding one TextView and a Rental.Item variable; it declares neither inflate
 * helpers nor setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rental.Rental;

public abstract class TextOnlyBinding extends ViewDataBinding {

    protected Rental.Item item;
    public final TextView text;

    protected TextOnlyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
