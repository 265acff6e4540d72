// Stand-in for ObjectBox's FlatBufferBuilder, which DatabaseInitializer drives to write the store's
// model. It fills a little-endian buffer from the end towards the start: bb = buffer, space = free
// space left before the written part, minalign = largest alignment.
package io.objectbox.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class FlatBufferBuilder {
    public ByteBuffer bb = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
    public int space = 1024;
    public int minalign = 1;
    public boolean finished;
    int[] vtable;
    int tableStart;

    /** The written size: offsets count from the buffer's end. */
    public int offset() {
        return bb.capacity() - space;
    }

    /** Makes room for size bytes, aligned to size once additional bytes follow. */
    public void prep(int size, int additional) {
        minalign = Math.max(minalign, size);
        int pad = -(offset() + additional) & (size - 1);
        while (space < pad + size + additional) {
            int capacity = bb.capacity();
            ByteBuffer grown = ByteBuffer.allocate(capacity * 2).order(ByteOrder.LITTLE_ENDIAN);
            System.arraycopy(bb.array(), 0, grown.array(), capacity, capacity);
            bb = grown;
            space += capacity;
        }
        for (int i = 0; i < pad; i++) {
            bb.put(--space, (byte) 0);
        }
    }

    public void putInt(int value) {
        prep(4, 0);
        bb.putInt(space -= 4, value);
    }

    public void putLong(long value) {
        prep(8, 0);
        bb.putLong(space -= 8, value);
    }

    /** A reference to the earlier written object at offset. */
    public void putOffset(int offset) {
        prep(4, 0);
        int relative = offset() - offset + 4;
        bb.putInt(space -= 4, relative);
    }

    public int createString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        prep(4, bytes.length + 1);
        bb.put(--space, (byte) 0);
        space -= bytes.length;
        System.arraycopy(bytes, 0, bb.array(), space, bytes.length);
        bb.putInt(space -= 4, bytes.length);
        return offset();
    }

    public int vector(int[] offsets) {
        prep(4, 4 * offsets.length);
        for (int i = offsets.length - 1; i >= 0; i--) {
            putOffset(offsets[i]);
        }
        bb.putInt(space -= 4, offsets.length);
        return offset();
    }

    public void startTable(int fields) {
        vtable = new int[fields];
        tableStart = offset();
    }

    public void slot(int slot) {
        vtable[slot] = offset();
    }

    public void addInt(int slot, int value) {
        putInt(value);
        slot(slot);
    }

    public void addOffset(int slot, int offset) {
        putOffset(offset);
        slot(slot);
    }

    /** A struct written in place just before. */
    public void addStruct(int slot, int offset) {
        vtable[slot] = offset;
    }

    /**
     * Each table writes its own vtable, while the real builder reuses an identical earlier one and
     * trims trailing empty slots.
     */
    public int endTable() {
        putInt(0);
        int table = offset();
        for (int i = vtable.length - 1; i >= 0; i--) {
            prep(2, 0);
            bb.putShort(space -= 2, (short) (vtable[i] != 0 ? table - vtable[i] : 0));
        }
        prep(2, 0);
        bb.putShort(space -= 2, (short) (table - tableStart));
        prep(2, 0);
        bb.putShort(space -= 2, (short) ((vtable.length + 2) * 2));
        bb.putInt(bb.capacity() - table, offset() - table);
        vtable = null;
        return table;
    }

    /**
     * This stub has no finish check, while the real builder throws unless finish() has run.
     */
    public byte[] sizedByteArray() {
        return Arrays.copyOfRange(bb.array(), space, bb.capacity());
    }
}
