// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.db;

public class DatabaseAdapter {
}
