// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.collection;

import java.util.HashMap;

public class SmallMap<K, V> extends HashMap<K, V> {
}
