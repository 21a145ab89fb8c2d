package app.callback;

import android.view.View;

/**
 * The click listener that a data binding sets on a view whose click calls an expression: it hands
 * each click to the binding with the id of that expression.
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int callbackId, View view);
    }

    private final ClickHandler handler;
    private final int callbackId;

    public BindingClickListener(ClickHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(callbackId, view);
    }
}
