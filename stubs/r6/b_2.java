// Stand-in for ObjectBox's IdGetter (R8 name r6.b_2): reads an entity's id.
package r6;

public interface b_2<T> {
    long getId(T entity);
}
