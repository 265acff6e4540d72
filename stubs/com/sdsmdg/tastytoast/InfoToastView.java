// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.util.AttributeSet;

public class InfoToastView extends ToastIconView {
    public InfoToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF2196F3, "i", false);
    }
}
