package response;

/**
 * Receives the result of a request, or the error that ended it.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
