// Stand-in for Google Mobile Ads OnInitializationCompleteListener: only what this app calls.
package adinit;

public interface InitListener {
    void onInitialized();
}
