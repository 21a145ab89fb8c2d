package transformer;

import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * Runs a library stream on the library's own executor.
 */
public final class ServiceTransformers {

    private ServiceTransformers() {
    }

    public static <T> SingleTransformer<T, T> forService(Executor executor) {
        return upstream -> upstream.subscribeOn(Schedulers.from(executor));
    }
}
