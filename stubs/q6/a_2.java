// Stand-in for ObjectBox's FlatBufferBuilder (R8 name q6.a_2), which DatabaseInitializer drives to
// write the store's model. It fills a little-endian buffer from the end towards the start:
// a = buffer, b = free space left before the written part, c = largest alignment, g = finished.
package q6;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class a_2 {
    public ByteBuffer a = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
    public int b = 1024;
    public int c = 1;
    public boolean g;
    int[] vtable;
    int tableStart;

    /** The written size: offsets count from the buffer's end. */
    public int g() {
        return a.capacity() - b;
    }

    /** Makes room for size bytes, aligned to size once additional bytes follow. */
    public void h(int size, int additional) {
        c = Math.max(c, size);
        int pad = -(g() + additional) & (size - 1);
        while (b < pad + size + additional) {
            int capacity = a.capacity();
            ByteBuffer grown = ByteBuffer.allocate(capacity * 2).order(ByteOrder.LITTLE_ENDIAN);
            System.arraycopy(a.array(), 0, grown.array(), capacity, capacity);
            a = grown;
            b += capacity;
        }
        for (int i = 0; i < pad; i++) {
            a.put(--b, (byte) 0);
        }
    }

    public void putInt(int value) {
        h(4, 0);
        a.putInt(b -= 4, value);
    }

    public void putLong(long value) {
        h(8, 0);
        a.putLong(b -= 8, value);
    }

    /** A reference to the earlier written object at offset. */
    public void putOffset(int offset) {
        h(4, 0);
        int relative = g() - offset + 4;
        a.putInt(b -= 4, relative);
    }

    public int e(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        h(4, bytes.length + 1);
        a.put(--b, (byte) 0);
        b -= bytes.length;
        System.arraycopy(bytes, 0, a.array(), b, bytes.length);
        a.putInt(b -= 4, bytes.length);
        return g();
    }

    public int vector(int[] offsets) {
        h(4, 4 * offsets.length);
        for (int i = offsets.length - 1; i >= 0; i--) {
            putOffset(offsets[i]);
        }
        a.putInt(b -= 4, offsets.length);
        return g();
    }

    public void k(int fields) {
        vtable = new int[fields];
        tableStart = g();
    }

    public void j(int slot) {
        vtable[slot] = g();
    }

    public void a(int slot, int value) {
        putInt(value);
        j(slot);
    }

    public void b(int slot, int offset) {
        putOffset(offset);
        j(slot);
    }

    /** A struct written in place just before. */
    public void d(int slot, int offset) {
        vtable[slot] = offset;
    }

    public int f() {
        putInt(0);
        int table = g();
        for (int i = vtable.length - 1; i >= 0; i--) {
            h(2, 0);
            a.putShort(b -= 2, (short) (vtable[i] != 0 ? table - vtable[i] : 0));
        }
        h(2, 0);
        a.putShort(b -= 2, (short) (table - tableStart));
        h(2, 0);
        a.putShort(b -= 2, (short) ((vtable.length + 2) * 2));
        a.putInt(a.capacity() - table, g() - table);
        vtable = null;
        return table;
    }

    public byte[] i() {
        return Arrays.copyOfRange(a.array(), b, a.capacity());
    }
}
