// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class ErrorToastView extends ToastIconView {
    public ErrorToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFF44336, "\u2715", false);
    }
}
