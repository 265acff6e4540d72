// Stand-in for ObjectBox's EntityInfo: name, id getter, properties, class, cursor factory.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    String getEntityName();

    IdGetter<T> getIdGetter();

    Property<T>[] getAllProperties();

    Class<T> getEntityClass();

    CursorFactory<T> getCursorFactory();
}
