// Stand-in for protobuf-lite internals named by app/util/ByteStreamIterator and app/util/EmptyCodecSession: signatures only.
package app.util;

public interface ProtoMessageView {
}
