/*
 * Wraps an Android SQLiteDatabase behind the StatementConnection interface, forwarding
 * transactions, plain SQL, queries, close and path to it. Queries pass the statement source both
 * as SQL text and to a RawQueryFactory that builds the cursor. Transactions follow the platform
 * order: begin, mark successful, then end, which commits only if marked.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.statement.SqlStatement;
import app.statement.StatementConnection;
import app.statement.StatementSource;

public final class SqliteDatabaseAdapter implements StatementConnection {
    /**
     * One shared empty array serves as the selection arguments of every query, so no per-query
     * array is allocated.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseAdapter(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(String sql) {
        this.database.execSQL(sql);
    }

    /**
     * Wraps the given text in a SqlStatement and runs it through rawQuery, so both paths share one
     * cursor factory.
     */
    public final Cursor query(String table) {
        return rawQuery(new SqlStatement(table));
    }

    public final Cursor rawQuery(StatementSource statementSupplier) {
        // The null edit table makes the cursor read-only for updates through it.
        return this.database.rawQueryWithFactory(new RawQueryFactory(statementSupplier), statementSupplier.sql(), EMPTY_ARGS, null);
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final String getPath() {
        return this.database.getPath();
    }

}
