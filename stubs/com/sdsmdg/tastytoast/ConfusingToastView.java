// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class ConfusingToastView extends ToastIconView {
    public ConfusingToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF9C27B0, "?", true);
    }
}
