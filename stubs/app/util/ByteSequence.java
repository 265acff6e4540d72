// Stand-in for protobuf-lite internals named by app/util/AppHelpers and app/util/ByteStreamIterator: signatures only.
package app.util;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
