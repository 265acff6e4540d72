// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.statement;

import app.sqlite.SqliteProgramWrapper;

public interface StatementSource {
    String sql();

    void bindTo(SqliteProgramWrapper program);
}
