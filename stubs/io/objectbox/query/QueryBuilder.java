// Stand-in for ObjectBox (io.objectbox:objectbox-java): collects the conditions (all must hold),
// the orders (first one first, the next breaks ties) and the filter of a query.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public final class QueryBuilder<T> {
    final Box<T> box;
    final List<Condition> conditions = new ArrayList<>();
    final List<Property<T>> orders = new ArrayList<>();
    QueryFilter<T> filter;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(new Condition(property.id, value, false));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        conditions.add(new Condition(property.id, value, false));
        return this;
    }

    public QueryBuilder<T> startsWith(Property<T> property, String prefix) {
        conditions.add(new Condition(property.id, prefix, true));
        return this;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        orders.add(property);
        return this;
    }

    /**
     * Here a second call simply replaces the filter, while ObjectBox throws when a filter was
     * already set.
     */
    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        this.filter = filter;
        return this;
    }

    public Query<T> build() {
        return new Query<>(this);
    }

    static final class Condition {
        final int propertyId;
        final Object value;
        final boolean prefix;

        Condition(int propertyId, Object value, boolean prefix) {
            this.propertyId = propertyId;
            this.value = value;
            this.prefix = prefix;
        }

        boolean matches(Object stored) {
            if (prefix) {
                return stored instanceof String && ((String) stored).startsWith((String) value);
            }
            return value.equals(stored);
        }
    }
}
