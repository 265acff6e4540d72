// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names):
// ImmutableList; only the empty list is used.
package g5;

import java.util.AbstractList;

public final class s_2 extends AbstractList<Object> {
    public static final s_2 k = new s_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
