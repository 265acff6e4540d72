/*
 * Android Handler bound to a given Looper, with an optional message callback passed to the base
 * constructor.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.common.MessageCallback;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
