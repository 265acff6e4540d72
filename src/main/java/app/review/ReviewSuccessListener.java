package app.review;

import app.tasks.OnSuccessListener;

/**
 * Success listener for the review flow.
 */
public final class ReviewSuccessListener implements OnSuccessListener {

    /**
     * A finished review needs nothing more.
     */
    @Override
    public final void onSuccess(Object result) {

    }
}
