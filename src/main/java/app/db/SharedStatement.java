/*
 * Lends one cached compiled statement to a single user at a time, using the inUse flag as the
 * claim. Anyone who finds the statement taken gets a newly compiled one instead. Subclasses supply
 * the SQL through createQuery, and callers must pass each acquired statement back to release.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.SqliteDatabaseAdapter;
import app.sqlite.SqliteStatementWrapper;

/**
 * Keeps one compiled statement for reuse; while it is in use, callers get a
 * freshly compiled one instead.
 */
public abstract class SharedStatement {
    public final DatabaseHolder dbHolder;
    public volatile SqliteStatementWrapper stmt;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public abstract String createQuery();

    public SharedStatement(DatabaseHolder dbHolder) {
        this.dbHolder = dbHolder;
    }

    private SqliteStatementWrapper createStatement() {
        String query = createQuery();
        this.dbHolder.checkOpen();
        this.dbHolder.checkState();
        SqliteDatabaseAdapter db = (SqliteDatabaseAdapter) this.dbHolder.openHelper.getWritableDatabase();
        return new SqliteStatementWrapper(db.database.compileStatement(query));
    }

    public final SqliteStatementWrapper acquire() {
        this.dbHolder.checkOpen();
        // compareAndSet lets exactly one caller claim the cached statement, which is compiled
        // lazily on the first claim and then kept.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.stmt == null) {
                String query = createQuery();
                this.dbHolder.checkOpen();
                this.dbHolder.checkState();
                SqliteDatabaseAdapter db = (SqliteDatabaseAdapter) this.dbHolder.openHelper.getWritableDatabase();
                this.stmt = new SqliteStatementWrapper(db.database.compileStatement(query));
            }
            return this.stmt;
        }
        return createStatement();
    }

    public final void release(SqliteStatementWrapper statement) {
        // Only the cached statement clears inUse; passing back a separately compiled statement
        // leaves the claim in place.
        if (statement == this.stmt) {
            this.inUse.set(false);
        }
    }
}
