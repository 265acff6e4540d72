// Stand-in for ObjectBox's IdUid.createIdUid (R8 name app.util.no): writes an (id, uid) struct in place.
package app.util;

public final class no {
    public static int a(io.objectbox.flatbuffers.FlatBufferBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.putInt(0);
        builder.putInt(id);
        return builder.offset();
    }
}
