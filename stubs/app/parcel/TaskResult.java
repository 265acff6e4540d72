// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package app.parcel;

public class TaskResult {
}
