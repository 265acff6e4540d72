package app.db;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.sqlite.SqliteProgramWrapper;
import app.statement.StatementSource;

/**
 * Reusable holder of SQL text and typed bind arguments, pooled by capacity.
 * Any thread can borrow a large enough entry via ceilingEntry().
 */
public final class PooledBindings implements StatementSource, Closeable {

    // ── Shared pool keyed by capacity ────────────────────────────────────────
    public static final TreeMap<Integer, PooledBindings> pool = new TreeMap<>();

    /**
     * Entries are keyed by capacity, so one borrowed for 3 arguments may have capacity 8; only
     * slots 1..count are bound.
     */
    public final      int     capacity;   // allocated size (may exceed count)
    public            int     count;      // number of arguments bound in this use

    // ── Typed slot arrays — size = capacity + 1 (1-based SQL binding) ────────
    // Slot types: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final      int[]   types;
    public final      long[]  longs;
    public final      double[] doubles;
    public final      String[] strings;
    public final      byte[][] blobs;

    /**
     * Volatile so a new statement text set by obtain() is visible to the thread that reads sql().
     */
    public volatile   String  sql;

    // ── Acquire from pool or allocate a new entry ────────────────────────────

    public static PooledBindings obtain(String sql, int count) {
        synchronized (pool) {
            // Takes the smallest pooled entry with capacity >= count. Removing it under the lock
            // means no two callers can borrow the same entry.
            Map.Entry<Integer, PooledBindings> e = pool.ceilingEntry(count);
            if (e != null) {
                pool.remove(e.getKey());
                PooledBindings pb = e.getValue();
                pb.sql   = sql;
                pb.count = count;
                return pb;
            }
        }
        // Allocated outside the lock when no pooled entry is large enough; the new entry's
        // capacity equals count exactly.
        PooledBindings fresh = new PooledBindings(count);
        fresh.sql   = sql;
        fresh.count = count;
        return fresh;
    }

    // ── Construction ─────────────────────────────────────────────────────────

    public PooledBindings(int capacity) {
        this.capacity = capacity;
        // For example, capacity 3 gives arrays of length 4, with slots 1..3 in use.
        int s = capacity + 1;          // 1-based: index 0 is never used
        types   = new int[s];
        longs   = new long[s];
        doubles = new double[s];
        strings = new String[s];
        blobs   = new byte[s][];
    }

    // ── StatementSource ──────────────────────────────────────────────────────

    @Override public String sql() { return sql; }

    /** Binds all slots [1..count] to the compiled statement. */
    @Override public void bindTo(SqliteProgramWrapper stmt) {
        for (int i = 1; i <= count; i++) {
            // A slot whose type is 0 (never set since construction) matches no case and binds
            // nothing.
            switch (types[i]) {
                case 1: stmt.bindNull(i);                       break;
                case 2: stmt.bindLong(i, longs[i]);             break;
                case 3: stmt.bindDouble(doubles[i], i);         break;
                case 4: stmt.bindString(strings[i], i);         break;
                case 5: stmt.bindBlob(i, blobs[i]);             break;
            }
        }
    }

    // ── Call-site bind helpers ───────────────────────────────────────────────

    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    public void bindString(String value, int index) {
        types[index]   = 4;
        strings[index] = value;
    }

    public void bindNull(int index) {
        types[index] = 1;
    }

    // ── Return to pool ───────────────────────────────────────────────────────

    /**
     * Returns this entry to the pool.
     * When the pool grows beyond 15 entries, the largest ones are dropped
     * until 10 remain.
     */
    public void recycle() {
        synchronized (pool) {
            // put() replaces any pooled entry with the same capacity, so at most one entry per
            // capacity is kept.
            pool.put(capacity, this);
            if (pool.size() > 15) {
                // Largest capacities go first. For example, a 16th entry gives excess 6, which
                // drops the 6 biggest keys and leaves 10.
                int excess = pool.size() - 10;
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                while (excess > 0) { it.next(); it.remove(); excess--; }
            }
        }
    }

    @Override public void close() {}
}
