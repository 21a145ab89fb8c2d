package app.api.callback;

/**
 * Callback that reports an empty outcome separately from failure.
 */
public interface EmptyListener extends ApiErrorListener {
    void onEmpty();
}
