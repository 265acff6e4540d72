/*
 * Parcelable pair of a string key and an int count, written as a headered object with field ids 1
 * and 2. StringIntPairCreator reads the same ids back, so the ids here and there must change
 * together.
 */
package app.parcel;

import app.util.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;

public final class StringIntPair extends SafeParcelableBase {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();

    public final String key;
    public final int count;

    public StringIntPair(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeHeader returns the position that finishHeader needs to close the object, so every
        // field write must sit between those two calls.
        int headerPosition = ParcelHelper.writeHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.key);
        ParcelHelper.writeInt(parcel, 2, this.count);
        ParcelHelper.finishHeader(parcel, headerPosition);
    }
}
