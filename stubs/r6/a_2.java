// Stand-in for ObjectBox's CursorFactory (R8 name r6.a_2): makes an entity's own cursor.
package r6;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2<T> {
    Cursor<T> a(Transaction tx, long cursor, BoxStore boxStore);
}
