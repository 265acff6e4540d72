// Stand-in for Google Mobile Ads internals: the service's "initialized" callback.
package adsdk;

public final class InitListenerAdapter {
    public final PhotoPickerFragment manager;

    public InitListenerAdapter(PhotoPickerFragment manager) {
        this.manager = manager;
    }
}
