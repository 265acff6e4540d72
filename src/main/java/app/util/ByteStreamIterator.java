/*
 * Walks a ByteSequence one byte at a time, from index zero up to the size read when the iterator
 * is built. hasNext and nextByte share the public position cursor, and nextByte throws
 * NoSuchElementException once position reaches limit.
 */
package app.util;

import java.util.NoSuchElementException;

public final class ByteStreamIterator extends ByteIteratorBase {
    public int position = 0;
    public final int limit;
    public final ByteSequence source;

    public ByteStreamIterator(ByteSequence source) {
        super(1);
        this.source = source;
        this.limit = source.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
