// Stand-in for ObjectBox's IdUid.createIdUid: writes an (id, uid) struct in place.
package io.objectbox.model;

import io.objectbox.flatbuffers.FlatBufferBuilder;

public final class IdUid {
    public static int createIdUid(FlatBufferBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.putInt(0);
        builder.putInt(id);
        return builder.offset();
    }
}
