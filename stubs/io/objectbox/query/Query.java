// Stand-in for ObjectBox (io.objectbox:objectbox-java): runs a built query over the box's rows.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Query<T> {
    final QueryBuilder<T> builder;

    Query(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    public List<T> find() {
        List<Map<Integer, Object>> hits = new ArrayList<>();
        List<T> found = new ArrayList<>();
        synchronized (builder.box) {
            for (Map<Integer, Object> row : builder.box.rows.values()) {
                boolean match = true;
                for (QueryBuilder.Condition condition : builder.conditions) {
                    match &= condition.matches(row.get(condition.propertyId));
                }
                if (match) {
                    hits.add(row);
                }
            }
            Collections.sort(hits, new DescendingOrder());
            for (Map<Integer, Object> row : hits) {
                T entity = builder.box.read(row);
                if (builder.filter == null || builder.filter.keep(entity)) {
                    found.add(entity);
                }
            }
        }
        return found;
    }

    /**
     * This does nothing in this stub, unlike ObjectBox, where closing a query releases its native
     * resources.
     */
    public void close() {
    }

    final class DescendingOrder implements Comparator<Map<Integer, Object>> {
        @Override
        @SuppressWarnings("unchecked")
        public int compare(Map<Integer, Object> a, Map<Integer, Object> b) {
            for (Property<T> property : builder.orders) {
                Comparable<Object> x = (Comparable<Object>) a.get(property.id);
                Object y = b.get(property.id);
                int result = x == null ? (y == null ? 0 : 1) : (y == null ? -1 : -x.compareTo(y));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
    }
}
