/*
 * Fixes the value collection to Set, so each key maps to a set.
 */
package util.multimap;

import java.util.HashMap;
import java.util.Set;

public final class SynchronizedSetMap<K, V> extends SynchronizedMapWrapper<K, V, Set<V>> {

	public SynchronizedSetMap(
		HashMap<K, Set<V>> map
		) {
		
		super( map ) ;
		
	}
}
