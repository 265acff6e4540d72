// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.db;

import app.statement.StatementOpenHelper;

public class DatabaseHolder {
    public StatementOpenHelper openHelper;

    public void checkOpen() {
    }

    public void checkState() {
    }
}
