// Stand-in for ObjectBox (io.objectbox:objectbox-java): an in-memory store with one box per
// registered entity, alive as long as this object.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BoxStore {
    final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    public BoxStore(List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> info : entityInfos) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }
}
