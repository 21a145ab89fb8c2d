package app.callback;

import android.view.View;

import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * The item click listener that a data binding hands to a list whose item click calls an
 * expression: it hands each click, with the item's data, to the binding with the id of that
 * expression (the item-click twin of BindingClickListener).
 */
public final class ItemClickListener implements RecyclerViewBindings.ItemClickListener {

    public interface PositionClickCallback {
        void onPositionClick(int callbackId, View view, Object[] data);
    }

    private final PositionClickCallback callback;
    private final int callbackId;

    public ItemClickListener(PositionClickCallback callback, int callbackId) {
        this.callback = callback;
        this.callbackId = callbackId;
    }

    @Override
    public void onItemClick(View view, Object... data) {
        callback.onPositionClick(callbackId, view, data);
    }
}
