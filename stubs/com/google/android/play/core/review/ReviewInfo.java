// Stand-in for Play Core review ReviewInfo: there is no review dialog, so the flow is always marked
// as done without one.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {

    /** The review dialog's intent; none here. */
    public PendingIntent b() {
        return null;
    }

    /** No dialog is to be shown. */
    public boolean c() {
        return true;
    }
}
