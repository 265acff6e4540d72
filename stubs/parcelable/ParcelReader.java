// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package parcelable;

import android.os.Parcel;

public class ParcelReader {
    /**
     * Reads nothing and returns 0, unlike SafeParcelReader, which returns the end position.
     */
    public static int validateObjectHeader(Parcel parcel) {
        return 0;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static String createString(Parcel parcel, int header) {
        return null;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }
}
