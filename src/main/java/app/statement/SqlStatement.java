/*
 * Supplies SQL text and binds its arguments to a wrapped program. Kind 0 holds a plain SQL string
 * with nothing to bind. Kind 2 reads its text once from a RemoteTextSource at construction. Kind 1
 * holds an AtomicReference payload and a SmallMap. bindTo maps each Java argument type onto the
 * wrapper's null, blob, double, string or long binders.
 */
package app.statement;

import app.collection.SmallMap;
import app.remote.RemoteTextSource;
import app.sqlite.SqliteProgramWrapper;
import app.util.Logger;

import android.os.RemoteException;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class SqlStatement implements StatementSource
{
    /**
     * Null for plain SQL, the source itself for remote text, and a SmallMap for the no-arg form.
     */
    public final Object bindArgs;

    public final Serializable payload;

    /**
     * 0 is plain, 1 is no-arg and 2 is remote; only kind 2 changes toString.
     */
    public int kind;

    @Override
    public String sql()
    {
        return (String) this.payload;
    }

    @Override
    public void bindTo(SqliteProgramWrapper statement)
    {
        // This cast throws ClassCastException unless bindArgs is null or an Object[]; the no-arg
        // constructor stores a SmallMap. The remote constructor stores the source, which holds no
        // arguments, so nothing is bound for it.
        final Object[] bindArgs = this.bindArgs instanceof RemoteTextSource ? null : (Object[]) this.bindArgs;
        if (bindArgs == null)
            return;

        // bind indices are 1-based
        int argIndex = 0;
        // Argument i of the array goes to position i+1, so the order must match the placeholders.
        for (final Object arg : bindArgs)
        {
            argIndex++;
            if (arg == null)
            {
                statement.bindNull(argIndex);
                continue;
            }

            if (arg instanceof byte[])
            {
                statement.bindBlob(argIndex, (byte[]) arg);
                continue;
            }

            // A Float is widened and bound as a double.
            if (arg instanceof Float)
            {
                statement.bindDouble(((Float) arg).floatValue(), argIndex);
                continue;
            }

            if (arg instanceof Double)
            {
                statement.bindDouble(((Double) arg).doubleValue(), argIndex);
                continue;
            }

            // Whole-number and Boolean arguments all fall through to the single bindLong call
            // after this chain, while strings bind and skip it.
            long longValue;

            if (arg instanceof Long)
            {
                longValue = ((Long) arg).longValue();
            }
            else if (arg instanceof Integer)
            {
                longValue = ((Integer) arg).intValue();
            }
            else if (arg instanceof Short)
            {
                longValue = ((Short) arg).shortValue();
            }
            else if (arg instanceof Byte)
            {
                longValue = ((Byte) arg).byteValue();
            }
            else if (arg instanceof String)
            {
                statement.bindString((String) arg, argIndex);
                continue;
            }
            else if (arg instanceof Boolean)
            {
                Boolean bool = (Boolean) arg;
                // true binds as 1 and false as 0.
                longValue = (bool ? 1 : 0);
            }
            else
            {
                // Arguments bound before this one stay bound when the exception leaves the loop.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + argIndex + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }

            statement.bindLong(argIndex, longValue);
        }
    }

    public SqlStatement()
    {
        this.kind = 1;
        this.payload = new AtomicReference<>();
        this.bindArgs = new SmallMap<>();
    }

    @Override
    public String toString()
    {
        // Other kinds fall back to Object.toString, which gives the class name and hash.
        switch (this.kind)
        {
            case 2:
                return (String) this.payload;
        }
        return super.toString();
    }

    public SqlStatement(String sqlStatement)
    {
        this(sqlStatement, 0);
    }

    /**
     * There are no bind arguments, so bindTo returns without binding anything.
     */
    public SqlStatement(String sqlStatement, int prepareFlags)
    {
        this.kind = 0;
        this.payload = sqlStatement;
        this.bindArgs = null;
    }

    /**
     * The text is read once here, so sql and toString do not see later changes at the source.
     */
    public SqlStatement(RemoteTextSource source)
    {
        this.kind = 2;
        this.bindArgs = source;
        String text;
        try
        {
            text = ((RemoteTextSource) this.bindArgs).getText();
        }
        catch (RemoteException e)
        {
            // A failed remote read leaves the payload null, so sql and toString return null
            // instead of throwing.
            Logger.error("", e);
            text = null;
        }
        this.payload = text;
    }
}
