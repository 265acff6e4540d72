// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package parcelable;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    public int describeContents() {
        return 0;
    }
}
