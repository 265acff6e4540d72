// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class WarningToastView extends ToastIconView {
    public WarningToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFFF9800, "!", false);
    }
}
