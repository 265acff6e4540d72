// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class SuccessToastView extends ToastIconView {
    public SuccessToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF4CAF50, "\u2713", false);
    }
}
