// Stand-in for ObjectBox (io.objectbox:objectbox-java): a Java-side condition on found entities.
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}
