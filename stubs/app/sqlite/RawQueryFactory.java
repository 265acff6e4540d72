// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import app.statement.StatementSource;

public final class RawQueryFactory implements SQLiteDatabase.CursorFactory {
    public final StatementSource query;

    public RawQueryFactory(StatementSource query) {
        this.query = query;
    }

    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery program) {
        query.bindTo(new SqliteProgramWrapper(program));
        return new SQLiteCursor(driver, table, program);
    }
}
