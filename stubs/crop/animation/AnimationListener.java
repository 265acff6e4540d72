// Stand-in for SimpleCropView's animation listener (com.isseiaoki.simplecropview): only what this app calls.
package crop.animation;

/** Follows one CropImageView animation; the update gets the fraction done, 0 to 1. */
public interface AnimationListener {
    void onAnimationStart();

    void onAnimationUpdate(float fraction);

    void onAnimationEnd();
}
