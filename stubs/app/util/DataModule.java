// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

public class DataModule implements InstanceProvider {
    public ValueHolder holder;

    public Object get() {
        return holder.value;
    }
}
