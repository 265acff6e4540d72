// Stand-in for ObjectBox (io.objectbox:objectbox-java): the in-memory store has no transactions;
// the type exists because the entities' cursors take one.
package io.objectbox;

public final class Transaction {
}
