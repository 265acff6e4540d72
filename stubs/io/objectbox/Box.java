// Stand-in for ObjectBox's Box (io.objectbox:objectbox-java):
// one entity's rows, kept in memory for the life of the store. A put runs the entity's own cursor;
// reads build fresh entities through their no-arg constructor, filling fields by property name.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Box<T> {
    final BoxStore store;
    public final EntityInfo<T> entityInfo;
    public final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /**
     * No transaction is opened and the cursor gets none, unlike ObjectBox, whose put runs inside
     * its own write transaction.
     */
    public synchronized long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(null, Cursor.nextHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    synchronized long write(long key, Map<Integer, Object> values) {
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        Map<Integer, Object> row = new HashMap<>();
        for (Property<T> property : entityInfo.getAllProperties()) {
            Object value = values.get(property.id);
            if (value != null) {
                row.put(property.id, value(property.type, value));
            }
        }
        row.put(entityInfo.getAllProperties()[0].id, id);
        rows.put(id, row);
        return id;
    }

    static Object value(Class<?> type, Object value) {
        Number number = value instanceof Number ? (Number) value : null;
        if (type == Date.class) {
            return new Date(number.longValue());
        } else if (type == boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class) {
            return number.intValue();
        } else if (type == long.class) {
            return number.longValue();
        } else if (type == float.class) {
            return number.floatValue();
        }
        return value;
    }

    public synchronized T read(Map<Integer, Object> row) {
        try {
            Class<T> entityClass = entityInfo.getEntityClass();
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Field field = entityClass.getDeclaredField(property.name);
                field.setAccessible(true);
                Object value = row.get(property.id);
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map<Integer, Object> row : rows.values()) {
            all.add(read(row));
        }
        return all;
    }

    public synchronized long count() {
        return rows.size();
    }

    public synchronized void remove(T entity) {
        rows.remove(entityInfo.getIdGetter().getId(entity));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}
