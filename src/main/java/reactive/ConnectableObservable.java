package reactive;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableAutoConnect;

/**
 * An observable that can be connected directly, automatically after a number of
 * subscribers, or through reference counting.
 *
 * @param <T>
 * 		the type of items emitted by the ConnectableObservable
 */
public abstract class ConnectableObservable<T> extends Observable<T> {

	private ConnectableObservable<T> d1() {
		// Instances of b0_2 are rewrapped in an ObservablePublishAlt over c() before reference
		// counting. Any other instance is used as is.
		if (this instanceof ObservablePublishClassic) {
			return RxJavaPlugins.onAssembly(new ObservablePublishAlt<>(((ObservablePublishClassic<T>)this).publishSource()));
		} 
		else {
			return this;
		}
	}

	public Observable<T> autoConnect(int n, Consumer<? super Disposable> g) {
		// With n <= 0 the source connects at once and hands the connection to g, without waiting
		// for any subscriber.
		if (n <= 0) {
			connect(g);
			return RxJavaPlugins.onAssembly(this);
		}
		return RxJavaPlugins.onAssembly(new ObservableAutoConnect<>(this, n, g));
	}

	public Observable<T> autoConnect(int n) {
		return autoConnect(n, Functions.emptyConsumer());
	}

	/**
	 * Wraps this observable in an {@link ObservableRefCount}.
	 *
	 * @return the observable
	 */
	public Observable<T> refCount() {
		return RxJavaPlugins.onAssembly(new ObservableRefCount<>(d1()));
	}

	/**
	 * Connects this observable to its source.
	 *
	 * @param g
	 * 		consumer that is handed the connection
	 */
	public abstract void connect(Consumer<? super Disposable> g);
}
