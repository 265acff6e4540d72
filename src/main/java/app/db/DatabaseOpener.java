/*
 * Holds a delegate adapter and an opened flag for a statement open helper. getWritableDatabase is
 * synchronized and runs ensureDelegate only while opened is false, setting the flag once that step
 * returns.
 */
package app.db;

import java.io.File;

import app.statement.StatementConnection;
import app.statement.StatementOpenHelper;

public final class DatabaseOpener implements StatementOpenHelper {
    public DatabaseAdapter delegate;
    public boolean opened;

    @Override
    public synchronized void close() {
        throw null;
    }

    /**
     * Throws IllegalStateException for any file passed, including null.
     */
    public void createFromFile(File databaseFile) {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

    public void ensureDelegate() {
        getDatabaseName();
        throw null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }

    @Override
    public synchronized StatementConnection getWritableDatabase() {
        if (!opened) {
            ensureDelegate();
            opened = true;
        }
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }
}
