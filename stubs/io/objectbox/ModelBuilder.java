// Stand-in for ObjectBox's ModelBuilder with its EntityBuilder and PropertyBuilder: each finished
// entity is written into the flat buffer fbb, its offset kept in entityOffsets; the last entity,
// index and relation id/uid are what DatabaseInitializer writes itself.
package io.objectbox;

import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

import java.util.ArrayList;
import java.util.List;

public final class ModelBuilder {
    public final FlatBufferBuilder fbb = new FlatBufferBuilder();
    public final List<Integer> entityOffsets = new ArrayList<>();
    public Integer lastEntityId;
    public long lastEntityUid;
    public Integer lastIndexId;
    public long lastIndexUid;
    public Integer lastRelationId;
    public long lastRelationUid;

    public int createVector(List<Integer> offsets) {
        int[] array = new int[offsets.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = offsets.get(i);
        }
        return fbb.vector(array);
    }

    public final class EntityBuilder {
        final int name;
        final List<Integer> properties = new ArrayList<>();
        int id;
        long uid;
        int lastPropertyId;
        long lastPropertyUid;
        int flags;
        PropertyBuilder property;

        public EntityBuilder(String name) {
            this.name = fbb.createString(name);
        }

        public void id(int id, long uid) {
            this.id = id;
            this.uid = uid;
        }

        public void lastPropertyId(int id, long uid) {
            lastPropertyId = id;
            lastPropertyUid = uid;
        }

        /** Entities are made through their no-arg constructor. */
        public void useNoArgConstructor() {
            flags = 1;
        }

        public PropertyBuilder property(String name, int type) {
            finishProperty();
            property = new PropertyBuilder(name, type);
            return property;
        }

        void finishProperty() {
            if (property != null) {
                properties.add(property.write());
                property = null;
            }
        }

        /**
         * Only the properties are written for an entity, never relations, unlike ObjectBox's
         * builder, which can also add a relations vector.
         */
        public void entityDone() {
            finishProperty();
            int propertyVector = createVector(properties);
            fbb.startTable(5);
            fbb.addStruct(0, IdUid.createIdUid(fbb, id, uid));
            fbb.addOffset(1, name);
            fbb.addInt(2, flags);
            fbb.addOffset(3, propertyVector);
            fbb.addStruct(4, IdUid.createIdUid(fbb, lastPropertyId, lastPropertyUid));
            entityOffsets.add(fbb.endTable());
        }
    }

    public final class PropertyBuilder {
        final int name;
        final int type;
        int id;
        long uid;
        boolean finished;
        public int flags;
        public int indexId;
        public long indexUid;

        PropertyBuilder(String name, int type) {
            this.name = fbb.createString(name);
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        /** Marks the id property. */
        public void markAsId() {
            checkNotFinished();
            flags = 1;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /**
         * Only id, name, type, flags and index are written, while ObjectBox's builder can also
         * record further details such as a relation's target entity.
         */
        int write() {
            finished = true;
            fbb.startTable(5);
            fbb.addStruct(0, IdUid.createIdUid(fbb, id, uid));
            fbb.addOffset(1, name);
            fbb.addInt(2, type);
            fbb.addInt(3, flags);
            if (indexId != 0) {
                fbb.addStruct(4, IdUid.createIdUid(fbb, indexId, indexUid));
            }
            return fbb.endTable();
        }
    }
}
