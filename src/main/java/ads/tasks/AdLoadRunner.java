/*
 * Runs one of four ad loading jobs, chosen by kind, using a target and an argument whose types
 * must match that kind. The jobs are: load an ad request into a view, build a JavaScript engine
 * web view, stream an input into a file descriptor, or forward a report request to the service's
 * event dispatcher. The engine job wires page handlers, picks how to load the configured source
 * and arms a 60 second timeout. Any throwable escaping a case, checked or not, is rethrown
 * unwrapped through sneakyThrow.
 */
package ads.tasks;

import webview.LoadListenerAdapter;

import internal.AdEventDispatcher;
import internal.AdHandler;
import app.util.AdLog;
import internal.AdServiceImpl;
import internal.AdWebView;
import internal.ContextualAdLogger;
import app.util.Crc32Table;
import internal.EngineReadyListener;
import internal.HtmlLoadTask;
import internal.JavascriptEngineFactory;
import internal.JsLoadedHandler;
import internal.ReloadHandler;
import internal.ReportEvent;
import internal.ReportListener;
import internal.ReportRequest;
import internal.ScriptLoadRunner;
import internal.SdkFactoryRequest;
import internal.TaskHandle;
import internal.TimeoutTask;
import internal.VersionInfo;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import ui.MainThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import core.MobileAdsCore;

import holders.ReloadHolder;

import streams.StreamUtils;

public final class AdLoadRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AdLoadRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes kind to 1, the engine loading job; the other constructor takes the kind explicitly.
     */
    public AdLoadRunner(JavascriptEngineFactory factory, SdkFactoryRequest request) {
        this.kind = 1;
        this.target = factory;
        this.argument = request;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    AdDestroyHelper adView = (AdDestroyHelper) this.target;
                    AdRequestHolder requestHolder = (AdRequestHolder) this.argument;
                    try {
                        adView.controller.loadAd(requestHolder.request);
                    } catch (IllegalStateException e) {
                        // Only IllegalStateException is caught. It is reported under
                        // BaseAdView.loadAd, and the run ends normally.
                        ContextualAdLogger.forContext(adView.getContext()).report("BaseAdView.loadAd", e);
                    }
                    return;
                case 1:
                    JavascriptEngineFactory factory = (JavascriptEngineFactory) this.target;
                    SdkFactoryRequest request = (SdkFactoryRequest) this.argument;
                    factory.getClass();
                    AdWebView adWebView;
                    try {
                        Context context = factory.context;
                        VersionInfo versionInfo = factory.versionInfo;
                        adWebView = new AdWebView(context, versionInfo);
                    } catch (Throwable e) {
                        AdLog.error("Error creating webview.", e);
                        MobileAdsCore.instance.reporter.report("SdkJavascriptFactory.loadJavascriptEngine", e);
                        request.fail();
                        return;
                    }
                    EngineReadyListener readyListener = new EngineReadyListener(factory, request, adWebView);
                    // The listener and both handlers are registered before any content is posted,
                    // so callbacks from the first load have somewhere to go.
                    adWebView.view.getClient().loadListener = new LoadListenerAdapter(readyListener, 3);
                    adWebView.addHandler("/jsLoaded", new JsLoadedHandler(factory, request, adWebView));
                    // ReloadHolder and ReloadHandler reference each other, so the holder is built
                    // first and is given the handler once the handler has been constructed with
                    // it.
                    ReloadHolder reloadHolder = new ReloadHolder(1);
                    ReloadHandler reloadHandler = new ReloadHandler(factory, adWebView, reloadHolder);
                    reloadHolder.handler = reloadHandler;
                    adWebView.addHandler("/requestReload", reloadHandler);
                    // The tests run in order. A source ending in .js is wrapped in a page whose
                    // script tag points at it, so engine.js becomes <script src="engine.js">. A
                    // source starting with <html> is loaded as markup. Anything else goes to
                    // AdTaskRunner kind 1, which passes it to loadUrl. A source matching both of
                    // the first two tests takes the .js path.
                    if (factory.source.endsWith(".js")) {
                        String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                                factory.source);
                        AdWebView.post(new ScriptLoadRunner(adWebView, 0, html));
                    } else if (factory.source.startsWith("<html>")) {
                        String source = factory.source;
                        AdWebView.post(new HtmlLoadTask(adWebView, 1, source));
                    } else {
                        String source = factory.source;
                        AdWebView.post(new AdTaskRunner(adWebView, 1, source));
                    }
                    // The timeout task is posted to the main thread 60000 ms (one minute) after
                    // setup, whether or not loading finishes sooner.
                    MainThread.handler.postDelayed(new TimeoutTask(factory, request, adWebView), 60000L);
                    return;
                case 2:
                    InputStream inputStream = (InputStream) this.target;
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
                    try {
                        // Closing this stream also closes the descriptor, so each close path below
                        // releases it.
                        OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                        try {
                            StreamUtils.copy(inputStream, autoCloseOutputStream, false);
                        } catch (Throwable th) {
                            try {
                                autoCloseOutputStream.close();
                            } catch (Throwable th2) {
                                try {
                                    // Attaches the close failure to the original throwable as
                                    // suppressed, via reflection. Any failure of that call is
                                    // ignored, so the original throwable is the one that
                                    // propagates.
                                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                                } catch (Exception e) {
                                }
                            }
                            throw th;
                        }
                        autoCloseOutputStream.close();
                    } catch (Throwable th) {
                        // Reached when the copy or the closing of the output fails. The input is
                        // closed here because the success path below is skipped.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                try {
                                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                                } catch (Exception e) {
                                }
                            }
                        }
                        // I/O failures end the copy quietly; anything else propagates
                        try {
                            throw th;
                        } catch (IOException e) {
                            return;
                        }
                    }
                    try {
                        // On success both streams are closed, output first. An IOException from
                        // closing the input is ignored.
                        inputStream.close();
                    } catch (IOException e) {
                    }
                    return;
                default:
                    AdHandler adapterDelegate = (AdHandler) this.target;
                    ReportRequest adReportRequest = (ReportRequest) this.argument;
                    adapterDelegate.getClass();
                    synchronized (adReportRequest) {
                    }
                    ReportListener reportListener = adapterDelegate.listener;
                    int i = Crc32Table.value;
                    // The listener must be an AdServiceImpl; any other ReportListener fails with
                    // ClassCastException.
                    AdServiceImpl serviceImpl = (AdServiceImpl) reportListener;
                    AdEventDispatcher eventDispatcher = serviceImpl.owner.dispatcher;
                    TaskHandle taskHandle = eventDispatcher.handleFor(eventDispatcher.session.activeKey);
                    // The event goes to the handle for the session's active key under code 1020
                    // and carries the original report request.
                    eventDispatcher.dispatch(taskHandle, 1020, new ReportEvent(taskHandle, adReportRequest));
                    serviceImpl.owner.getClass();
                    serviceImpl.owner.getClass();
                    return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw only ends this path. As a result, checked
            // exceptions leave run without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
