/*
 * An abstract Flowable whose upstream starts only when it is connected. Helper methods wrap it in
 * RxJava's auto-connect and ref-count operators. Subclasses supply connectStream and
 * connectAndNotify, and the helpers pass this flowable to those operators.
 */
package app.rx;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableAutoConnect;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRefCount;

import java.util.Objects;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class ConnectableFlowable<T> extends Flowable<T> {

    public abstract void connectStream();

    public abstract void connectAndNotify(Consumer<? super Disposable> connection);

    public Flowable<T> autoConnect() {
        return autoConnectAfter(1);
    }

    public Flowable<T> autoConnectAfter(int numberOfSubscribers) {
        return autoConnectAt(numberOfSubscribers, Functions.emptyConsumer());
    }

    /**
     * A count of zero or less connects at once and returns this flowable unwrapped. Otherwise
     * FlowableAutoConnect connects when that many subscribers have arrived and passes the
     * connection's Disposable to the consumer. autoConnect() uses a count of 1 and an empty
     * consumer.
     */
    public Flowable<T> autoConnectAt(int numberOfSubscribers, Consumer<? super Disposable> connection) {
        Objects.requireNonNull(connection, "connection is null");
        if (numberOfSubscribers <= 0) {
            this.connectAndNotify(connection);
            return RxJavaPlugins.onAssembly(this);
        }
        return RxJavaPlugins.onAssembly(new FlowableAutoConnect<>(this, numberOfSubscribers, connection));
    }

    public Flowable<T> refCount() {
        return RxJavaPlugins.onAssembly(new FlowableRefCount<>(this));
    }

}
