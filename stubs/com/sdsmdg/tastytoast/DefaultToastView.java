// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class DefaultToastView extends ToastIconView {
    public DefaultToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF9E9E9E, "\u2026", true);
    }
}
