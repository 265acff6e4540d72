package app.gallery2;

import app.tasks.OnFailureListener;

/**
 * Failure listener for the review flow.
 */
public final class ReviewFailureListener implements OnFailureListener {

    /**
     * Review failures are deliberately ignored.
     */
    @Override
    public final void onFailure(Exception e) {

    }
}
