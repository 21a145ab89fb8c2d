package app.api.callback;

/**
 * Member-less abstract base leaving onFailure for subclasses to implement.
 */
public abstract class BaseApiListener implements ApiErrorListener {
}
