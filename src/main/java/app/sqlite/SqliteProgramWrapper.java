/*
 * Forwards parameter binding and close to a compiled SQLite program. Bind indices are 1-based, as
 * SQLiteProgram requires.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqliteProgramWrapper implements Closeable {
    public final SQLiteProgram program;
    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    /**
     * Value comes before index here and in bindString, unlike the other bind methods; swapping the
     * arguments would not compile, since the types differ.
     */
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    public final void bindString(String value, int index) {
        this.program.bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }

}
