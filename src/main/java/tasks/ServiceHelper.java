package tasks;

import android.os.AsyncTask;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A background task of the SDK's services: start runs it, and stopAll cancels every task that is
 * still running (on logout).
 */
public abstract class ServiceHelper<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final Set<ServiceHelper<?, ?, ?>> running =
            Collections.newSetFromMap(new ConcurrentHashMap<ServiceHelper<?, ?, ?>, Boolean>());

    @SafeVarargs
    public final void start(Params... params) {
        running.add(this);
        execute(params);
    }

    @Override
    protected void onPostExecute(Result result) {
        running.remove(this);
    }

    @Override
    protected void onCancelled() {
        running.remove(this);
    }

    public static void stopAll() {
        for (ServiceHelper<?, ?, ?> task : running) {
            task.cancel(true);
        }
        running.clear();
    }
}
