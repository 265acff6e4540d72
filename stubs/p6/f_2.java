// Stand-in for ObjectBox's Property (R8 name p6.f_2): one stored field of an entity.
package p6;

public final class f_2<T> {
    public final int id;
    public final Class<?> type;
    public final String name;

    public f_2(c_2<T> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
