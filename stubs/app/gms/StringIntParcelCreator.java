// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {
    public StringIntParcel createFromParcel(Parcel parcel) {
        return null;
    }

    public StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
