/*
 * Rebuilds a StringPair from a parcel written by StringPair.writeToParcel. It reads headered
 * fields up to the object's end, mapping id 1 to key and id 2 to value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String key = null;
        // Either string stays null when its field is absent; a repeated id overwrites the earlier
        // value.
        String value = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = ParcelReader.createString(parcel, header);
                }
            } else {
                key = ParcelReader.createString(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringPair(key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
