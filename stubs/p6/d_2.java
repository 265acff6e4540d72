// Stand-in for ObjectBox's ModelBuilder (R8 name p6.d_2) with its entity (a_2) and property (b_2)
// builders: each finished entity is written into the flat buffer a, its offset kept in b; c/d, e/f
// and g/h are the last entity, index and relation id/uid that DatabaseInitializer writes itself.
package p6;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final io.objectbox.flatbuffers.FlatBufferBuilder a = new io.objectbox.flatbuffers.FlatBufferBuilder();
    public final List<Integer> b = new ArrayList<>();
    public Integer c;
    public long d;
    public Integer e;
    public long f;
    public Integer g;
    public long h;

    public int a(List<Integer> offsets) {
        int[] array = new int[offsets.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = offsets.get(i);
        }
        return a.vector(array);
    }

    public final class a_2 {
        final int name;
        final List<Integer> properties = new ArrayList<>();
        int id;
        long uid;
        int lastPropertyId;
        long lastPropertyUid;
        int flags;
        b_2 property;

        public a_2(String name) {
            this.name = a.createString(name);
        }

        public void e(int id, long uid) {
            this.id = id;
            this.uid = uid;
        }

        public void f(int id, long uid) {
            lastPropertyId = id;
            lastPropertyUid = uid;
        }

        /** Entities are made through their no-arg constructor. */
        public void d() {
            flags = 1;
        }

        public b_2 g(String name, int type) {
            finishProperty();
            property = new b_2(name, type);
            return property;
        }

        void finishProperty() {
            if (property != null) {
                properties.add(property.write());
                property = null;
            }
        }

        public void c() {
            finishProperty();
            int propertyVector = a(properties);
            a.startTable(5);
            a.addStruct(0, io.objectbox.model.IdUid.createIdUid(a, id, uid));
            a.addOffset(1, name);
            a.addInt(2, flags);
            a.addOffset(3, propertyVector);
            a.addStruct(4, io.objectbox.model.IdUid.createIdUid(a, lastPropertyId, lastPropertyUid));
            b.add(a.endTable());
        }
    }

    public final class b_2 {
        final int name;
        final int type;
        int id;
        long uid;
        boolean finished;
        public int f;
        public int i;
        public long j;

        b_2(String name, int type) {
            this.name = a.createString(name);
            this.type = type;
        }

        public b_2 c(int id, long uid) {
            a();
            this.id = id;
            this.uid = uid;
            return this;
        }

        /** Marks the id property. */
        public void b() {
            a();
            f = 1;
        }

        public void a() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        int write() {
            finished = true;
            a.startTable(5);
            a.addStruct(0, io.objectbox.model.IdUid.createIdUid(a, id, uid));
            a.addOffset(1, name);
            a.addInt(2, type);
            a.addInt(3, f);
            if (i != 0) {
                a.addStruct(4, io.objectbox.model.IdUid.createIdUid(a, i, j));
            }
            return a.endTable();
        }
    }
}
