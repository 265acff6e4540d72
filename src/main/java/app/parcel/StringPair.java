/*
 * Parcelable pair of two strings, key and value, written as a headered object with field ids 1 and
 * 2, which StringPairCreator reads back.
 */
package app.parcel;

import app.util.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;

public final class StringPair extends SafeParcelableBase {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelHelper.writeHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.key);
        ParcelHelper.writeString(parcel, 2, this.value);
        ParcelHelper.finishHeader(parcel, headerPosition);
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
}
