package reactive;

import aq.o_2;

public abstract class KeyedObservable<K, T> extends o_2<T> {
	final K key;
	
	protected KeyedObservable(K key) {
		// Set once at construction, and no null check is made.
		this.key = key;
	}
}
