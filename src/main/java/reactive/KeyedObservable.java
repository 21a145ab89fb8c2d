/*
 * Abstract Observable carrying a key fixed at construction and visible within the package.
 */
package reactive;

import io.reactivex.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
	final K key;
	
	protected KeyedObservable(K key) {
		this.key = key;
	}
}
