/*
 * Adapts one object to several callback interfaces: stream creation, async results, service init
 * and mediation failures. Each constructor sets a type code and fills source and sink with the
 * objects that code needs, and each method casts those fields to its own types. Type 5 carries a
 * message name and a map to send to a web view. Type 6 carries a queued task and the runner whose
 * owner's listener receives completion or error. Type 2 holds a mediation callback for failures,
 * and type 1 holds a byte buffer with a data stream on top.
 */
package app.bridge;

import app.util.AdLog;
import app.util.QueuedTask;
import app.util.ByteSource;
import app.util.TaskRunner;
import internal.AdWebView;
import app.util.EventPayload;
import app.util.ResultListener;
import app.util.AsyncCallback;
import app.util.DataStream;
import app.util.SizedStream;
import app.util.AdBridge;
import app.util.EventSink;
import app.util.MediationAdapter;
import app.util.StreamFactory;
import app.util.MediationLoadCallback;

import android.content.Context;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.ads.AdFailure;
import remote.RemoteObjectWrapper;
import app.mediation.MediationFailureListener;

public final class JsBridgeTask implements ServiceListener, MediationFailureListener, ResultListener, StreamFactory, AsyncCallback, EventSink {
    /**
     * Chooses the branch in onResult and onFailure: 5 means the web view message, and every other
     * value takes the task-runner path.
     */
    public final int type;
    public final Object source;
    public final Object sink;

    public JsBridgeTask(Object source, int type, Object sink) {
        this.type = type;
        this.source = source;
        this.sink = sink;
    }

    /**
     * The buffer starts with room for 512 bytes and grows as needed; writes through the
     * DataOutputStream sink land in the ByteArrayOutputStream source.
     */
    public JsBridgeTask() {
        this.type = 1;
        this.source = new ByteArrayOutputStream(512);
        this.sink = new DataOutputStream((OutputStream) this.source);
    }

    /**
     * The message name is fixed here, so onResult always sends this name with the given map.
     */
    public JsBridgeTask(Map javaStrings) {
        this.type = 5;
        this.source = "sendMessageToNativeJs";
        this.sink = javaStrings;
    }

    public JsBridgeTask(MediationLoadCallback callback, MediationAdapter executor) {
        this.type = 2;
        this.source = callback;
        this.sink = executor;
    }

    public JsBridgeTask(TaskRunner dispatcher, QueuedTask message) {
        this.type = 6;
        this.sink = dispatcher;
        this.source = message;
    }

    @Override
    public final void onResultDelivered(AdFailure bundle) {
        // Only meaningful when source holds a MediationLoadCallback, as the two-argument mediation
        // constructor sets it; a RemoteException is logged and swallowed.
        try {
            ((MediationLoadCallback) this.source).onFailedToLoad(bundle.toParcel());
        } catch (RemoteException error) {
            AdLog.error("", error);
        }
    }

    @Override
    public final void onEvent(Object event) {
        EventPayload hint = (EventPayload) event;
    }

    @Override
    public final DataStream createFromBytes() {
        // Requires source to be a StreamFactory and sink a byte array, which the general
        // three-argument constructor can supply.
        StreamFactory generator = (StreamFactory) this.source;
        byte[] bytes = (byte[]) this.sink;
        DataStream delegate = generator.createFromBytes();
        ByteSource inputStream = new ByteSource(bytes);
        // The returned stream reads the stored bytes and carries their length, so a 40-byte array
        // gives a stream sized 40 over the delegate.
        return new SizedStream(inputStream, bytes.length, delegate);
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 5:
                ((AdWebView) result).sendMessage((String) this.source, (Map) this.sink);
                return;
            default:
                ((TaskRunner) this.sink).owner.listener.onComplete((QueuedTask) this.source);
                return;
        }
    }

    @Override
    public final void onInit(AdBridge bridge) {
        // Assumes source is a Context and sink a String; the package name passed on comes from
        // that same context.
        Context context = (Context) this.source;
        String name = (String) this.sink;
        bridge.initialize(new RemoteObjectWrapper<>(context), name, context.getPackageName());
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.type) {
            case 5:
                // A failure for a web view message is dropped without any report.
                return;
            default:
                ((TaskRunner) this.sink).owner.listener.onError((QueuedTask) this.source, error);
        }
    }
}
