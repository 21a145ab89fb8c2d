package reactive;

import aq.o_2;

import gq.f_2;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.b0_2;
import io.reactivex.internal.operators.observable.b_2;

/**
 * An observable that can be connected directly, automatically after a number of
 * subscribers, or through reference counting.
 *
 * @param <T>
 * 		the type of items emitted by the ConnectableObservable
 */
public abstract class ConnectableObservable<T> extends o_2<T> {

	private ConnectableObservable<T> d1() {
		// Instances of b0_2 are rewrapped in an ObservablePublishAlt over c() before reference
		// counting. Any other instance is used as is.
		if (this instanceof b0_2) {
			return mq.a_2.r(new ObservablePublishAlt<>(((b0_2)this).c()));
		} 
		else {
			return this;
		}
	}

	public o_2<T> autoConnect(int n, f_2<? super dq.b_2> g) {
		// With n <= 0 the source connects at once and hands the connection to g, without waiting
		// for any subscriber.
		if (n <= 0) {
			connect(g);
			return mq.a_2.r(this);
		}
		return mq.a_2.o(new b_2<>(this, n, g));
	}

	public o_2<T> autoConnect(int n) {
		return autoConnect(n, iq.a_2.e());
	}

	/**
	 * Wraps this observable in an {@link ObservableRefCount}.
	 *
	 * @return the observable
	 */
	public o_2<T> refCount() {
		return mq.a_2.o(new ObservableRefCount<>(d1()));
	}

	/**
	 * Connects this observable to its source.
	 *
	 * @param g
	 * 		consumer that is handed the connection
	 */
	public abstract void connect(f_2<? super dq.b_2> g);
}
