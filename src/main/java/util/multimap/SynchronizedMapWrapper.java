/*
 * Presents a map from keys to value collections that forwards each call to a HashMap, holding the
 * wrapper's monitor for the length of that one call.
 */
package util.multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each method locks on this wrapper.
 */
public abstract class SynchronizedMapWrapper<K, V, C extends Collection<V>> implements Map<K, C> {

	/**
	 * Calls made straight on this field skip the wrapper's lock.
	 */
	public Map<K, C> delegate;

	public SynchronizedMapWrapper(
		HashMap<K, C> map
		) {
		
		this.delegate = map;
		
	}

	/**
	 * The synchronized block here and the synchronized methods below lock the same monitor, this
	 * wrapper.
	 */
	public final void clear() {
		
		synchronized (this) {
			
			this.delegate.clear();
			
		}
		
	}

	public final synchronized boolean containsKey(Object obj) {
		
		return this.delegate.containsKey(obj);
		
	}

	public final synchronized boolean containsValue(Object obj) {
		
		return this.delegate.containsValue(obj);
		
	}

	/**
	 * The returned set is the HashMap's live view, so iterating it runs outside this lock, and the
	 * caller must synchronize on the wrapper while iterating.
	 */
	public final synchronized Set<Entry<K, C>> entrySet() {
		
		return this.delegate.entrySet();
		
	}

	/**
	 * Compares the wrapped map with obj, so a plain map holding the same entries counts as equal.
	 */
	public final synchronized boolean equals(Object obj) {
		
		return this.delegate.equals(obj);
		
	}

	public final C get(Object key) {
		
		synchronized (this) {
			
			return this.delegate.get(key);
			
		}
		
	}

	public final synchronized int hashCode() {
		
		return this.delegate.hashCode();
		
	}

	public final synchronized boolean isEmpty() {
		
		return this.delegate.isEmpty();
		
	}

	public final synchronized Set<K> keySet() {
		
		return this.delegate.keySet();
		
	}

	public final C put(K k, C v) {
		
		synchronized (this) {
			
			return this.delegate.put(k, v);
			
		}
		
	}

	public final void putAll(Map<? extends K, ? extends C> map) {
		
		synchronized (this) {
			
			this.delegate.putAll(map);
			
		}
		
	}

	public final C remove(Object key) {
		
		synchronized (this) {
			
			return this.delegate.remove(key);
			
		}
		
	}

	public final synchronized int size () {
		
		return this.delegate.size();
		
	}

	public final synchronized Collection<C> values() {
		
		return this.delegate.values();
		
	}
	
}
