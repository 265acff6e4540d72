// Stand-in for protobuf-lite internals named by app/util/ByteStreamIterator and app/util/EmptyCodecSession: signatures only.
package app.util;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator<Byte> {
    public ByteIteratorBase(int kind) {
    }

    public abstract byte nextByte();

    public Byte next() {
        return nextByte();
    }
}
