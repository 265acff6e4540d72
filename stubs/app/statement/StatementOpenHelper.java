// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.statement;

public interface StatementOpenHelper {
    void close();

    String getDatabaseName();

    StatementConnection getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
