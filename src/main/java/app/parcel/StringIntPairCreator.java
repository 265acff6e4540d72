/*
 * Rebuilds a StringIntPair from a parcel written by StringIntPair.writeToParcel. It reads field
 * headers until the object's end position, sending id 1 to the key and id 2 to the count. Any
 * other id is skipped, so extra fields do not stop the read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelReader;

public final class StringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String key = null;
        // A field absent from the parcel keeps its default here, a null key or a count of 0; if an
        // id repeats, the last value read wins.
        int count = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    count = ParcelReader.readInt(parcel, header);
                }
            } else {
                key = ParcelReader.createString(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringIntPair(key, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntPair[size];
    }
}
