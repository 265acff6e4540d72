// Stand-in for ObjectBox's Property: one stored field of an entity.
package io.objectbox;

public final class Property<T> {
    public final int id;
    public final Class<?> type;
    public final String name;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
