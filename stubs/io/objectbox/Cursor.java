// Stand-in for ObjectBox (io.objectbox:objectbox-java): the base of the entities' generated cursors.
// Their collect calls gather property values by property id; the call flagged complete (2) writes
// the row into the entity's box and returns its id (a new one when the key is 0).
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> {
    static final Map<Long, Cursor<?>> OPEN = new HashMap<>();
    static long lastHandle;

    public final long cursor;
    final EntityInfo<T> entityInfo;
    final BoxStore boxStore;
    final Map<Integer, Object> values = new HashMap<>();

    /**
     * The transaction is not used: the cursor only registers its handle in OPEN so the static
     * collect calls can find it, unlike ObjectBox, whose cursor is a native one bound to that
     * transaction.
     */
    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        synchronized (OPEN) {
            OPEN.put(cursor, this);
        }
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * Handles here are a counter starting at 1, not native cursor handles as in ObjectBox.
     */
    static long nextHandle() {
        synchronized (OPEN) {
            return ++lastHandle;
        }
    }

    final void close() {
        synchronized (OPEN) {
            OPEN.remove(cursor);
        }
    }

    static long collect(long cursor, long key, int flags, Object... idValuePairs) {
        Cursor<?> c;
        synchronized (OPEN) {
            c = OPEN.get(cursor);
        }
        if ((flags & 1) != 0) {
            c.values.clear();
        }
        for (int i = 0; i < idValuePairs.length; i += 2) {
            int id = (Integer) idValuePairs[i];
            if (id != 0) {
                c.values.put(id, idValuePairs[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return key;
        }
        return c.boxStore.boxFor(c.entityInfo.getEntityClass()).write(key, c.values);
    }

    public static long collect400000(long cursor, long key, int flags, int idStr1, String str1, int idStr2, String str2,
                                     int idStr3, String str3, int idStr4, String str4) {
        return collect(cursor, key, flags, idStr1, str1, idStr2, str2, idStr3, str3, idStr4, str4);
    }

    public static long collect004000(long cursor, long key, int flags, int idLong1, long long1, int idLong2, long long2,
                                     int idLong3, long long3, int idLong4, long long4) {
        return collect(cursor, key, flags, idLong1, long1, idLong2, long2, idLong3, long3, idLong4, long4);
    }

    public static long collect313311(long cursor, long key, int flags, int idStr1, String str1, int idStr2, String str2,
                                     int idStr3, String str3, int idStr4, String str4, int idLong1, long long1,
                                     int idLong2, long long2, int idLong3, long long3, int idInt1, int int1,
                                     int idInt2, int int2, int idInt3, int int3, int idFloat1, float float1,
                                     int idDouble1, double double1) {
        return collect(cursor, key, flags, idStr1, str1, idStr2, str2, idStr3, str3, idStr4, str4, idLong1, long1,
                idLong2, long2, idLong3, long3, idInt1, int1, idInt2, int2, idInt3, int3, idFloat1, float1,
                idDouble1, double1);
    }
}
