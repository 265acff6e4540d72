// Stand-in for ObjectBox's EntityInfo (R8 name p6.c_2): name, id getter, properties, class, cursor factory.
package p6;

public interface c_2<T> {
    String g();

    io.objectbox.internal.IdGetter<T> i();

    io.objectbox.Property<T>[] o();

    Class<T> p();

    io.objectbox.internal.CursorFactory<T> h();
}
