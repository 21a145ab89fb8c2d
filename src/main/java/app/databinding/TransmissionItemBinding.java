/*
 * Holds a label and an icon view for one transmission item, with a Triple of Integer, Transmission
 * and Boolean as its data and an ItemClickListener; neither field has a setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Transmission;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

import kotlin.Triple;

public abstract class TransmissionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconView;

    /**
     * kotlin.Triple exposes its parts through getFirst, getSecond and getThird; from Java all
     * three are object types and may be null.
     */
    protected Triple<Integer, Transmission,Boolean> mTransmissionInfo;

    protected ItemClickListener mMessage;

    protected TransmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView labelText, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;

    }
}
