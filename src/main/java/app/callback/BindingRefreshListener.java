package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A binding's pull-to-refresh listener: hands the refresh to the binding's handler with the
 * callback id the binding gave it, as BindingClickListener does for clicks.
 */
public final class BindingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshHandler {
        void onRefresh(int callbackId);
    }

    private final RefreshHandler handler;
    private final int callbackId;

    public BindingRefreshListener(RefreshHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onRefresh() {
        handler.onRefresh(callbackId);
    }
}
