/*
 * Parcelable pair of a string and an int, written as fields 1 and 2 inside a header.
 */
package app.gms;

import parcelable.SafeParcelableBase;
import app.util.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a string and an int.
 */
public final class StringIntParcel extends SafeParcelableBase {

    public final String text;
    public final int number;

    public StringIntParcel(String text, int number) {
        // Null text is stored as an empty string, so this field is never null.
        this.text = text != null ? text : "";
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int token = ParcelHelper.writeHeader(dest, 20293);
        ParcelHelper.writeString(dest, 0x1, text);
        ParcelHelper.writeInt(dest, 0x2, number);
        // The token returned by writeHeader must be passed back here to close the header.
        ParcelHelper.finishHeader(dest, token);
    }

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
}
