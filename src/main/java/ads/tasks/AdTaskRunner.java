/*
 * Runs one of four jobs chosen by kind, with a target and an argument cast to the types that kind
 * expects. The jobs are: send a built ad request to a loader service, load a URL into an ad web
 * view, report an exception through the service's event dispatcher, or run the asset pack
 * extraction loop. The extraction loop first asks the storage directory, under its lock, whether
 * the bundle calls for work. It then drains extraction tasks one at a time and routes each to a
 * handler by type. An atomic flag keeps a second caller from running the loop at the same time.
 */
package ads.tasks;

import internal.AdEventDispatcher;
import app.util.AdLog;
import internal.AdServiceImpl;
import internal.AdWebView;
import app.util.Crc32Table;
import internal.ErrorEvent;
import internal.ExceptionReporter;
import internal.ReportSource;
import internal.TaskHandle;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import oblanex.AssetPackException;
import oblanex.AssetPackStateHolder;
import oblanex.ChunkFileBinder;
import oblanex.CopyTask;
import oblanex.DeleteTask;
import oblanex.DirectoryTask;
import oblanex.ExtractionLoop;
import oblanex.ExtractionTask;
import oblanex.FileTask;
import oblanex.MoveTask;
import oblanex.StorageDirectory;
import oblanex.SymlinkTask;

import callables.StoreCallable;

import client.AdLoaderService;
import client.AdRequestBuilder;
import client.AdRequestData;

import y3.Logger;

public final class AdTaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdLoaderHolder adLoaderHolder = (AdLoaderHolder) this.target;
                AdRequestData adRequest = (AdRequestData) this.argument;
                adLoaderHolder.getClass();
                try {
                    AdLoaderService adLoaderService = adLoaderHolder.service;
                    AdRequestBuilder adRequestBuilder = adLoaderHolder.builder;
                    Context builderContext = adLoaderHolder.context;
                    adRequestBuilder.getClass();
                    // The builder turns the context and the request data into the service's
                    // request. A RemoteException from the service is logged, and the run ends
                    // normally.
                    adLoaderService.loadAd(AdRequestBuilder.build(builderContext, adRequest));
                    return;
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                    return;
                }
            case 1:
                ((AdWebView) this.target).view.webView.loadUrl((String) this.argument);
                return;
            case 2:
                ReportSource adReportDelegate = (ReportSource) this.target;
                Exception exception = (Exception) this.argument;
                ExceptionReporter reportErrorDelegate = adReportDelegate.listener;
                int i = Crc32Table.value;
                AdEventDispatcher eventDispatcher = ((AdServiceImpl) reportErrorDelegate).owner.dispatcher;
                TaskHandle taskHandle = eventDispatcher.currentHandle();
                // The error goes to the dispatcher's current handle under code 1014, wrapped
                // together with the value 4 and the exception.
                eventDispatcher.dispatch(taskHandle, 1014, new ErrorEvent(taskHandle, 4, exception));
                return;
            default:
                AssetPackStateHolder holder = (AssetPackStateHolder) this.target;
                Bundle bundle = (Bundle) this.argument;
                StorageDirectory store = holder.store;
                store.getClass();
                // StoreCallable kind 5 runs under the store's lock with the bundle and returns
                // whether to run the loop. A false result ends the run with no extraction.
                if (((Boolean) store.callLocked(new StoreCallable(store, 5, bundle))).booleanValue()) {
                    ExtractionLoop loop = holder.extractionLoop;
                    loop.getClass();
                    Logger logger = ExtractionLoop.logger;
                    logger.info("Run extractor loop");
                    // compareAndSet lets exactly one caller switch looping from false to true. A
                    // concurrent caller finds it already true, logs at debug level and returns
                    // without waiting.
                    if (loop.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                task = loop.taskSource.next();
                            } catch (AssetPackException packException) {
                                ExtractionLoop.logger.error("Error while getting next extraction task: %s", packException.getMessage());
                                // A negative sessionId means the failure belongs to no session, so
                                // only the log entry is written. Because task stays null, the
                                // branch below then clears looping and ends the loop, just as when
                                // no tasks remain.
                                if (packException.sessionId >= 0) {
                                    ((ChunkFileBinder) loop.binderProvider.get()).reportFailure(packException.sessionId);
                                    loop.handleError(packException.sessionId, packException);
                                }
                            }
                            if (task != null) {
                                try {
                                    // Each task is matched against six task types in a fixed
                                    // order. An unmatched type is logged and skipped, and the loop
                                    // moves on.
                                    if (task instanceof FileTask) {
                                        loop.fileTaskHandler.handle((FileTask) task);
                                    } else {
                                        if (task instanceof DirectoryTask) {
                                            loop.directoryTaskHandler.handle((DirectoryTask) task);
                                        } else {
                                            if (task instanceof SymlinkTask) {
                                                loop.symlinkTaskHandler.handle((SymlinkTask) task);
                                            } else {
                                                if (task instanceof CopyTask) {
                                                    loop.copyTaskHandler.handle((CopyTask) task);
                                                } else {
                                                    if (task instanceof MoveTask) {
                                                        loop.moveTaskHandler.handle((MoveTask) task);
                                                    } else {
                                                        if (task instanceof DeleteTask) {
                                                            loop.deleteTaskHandler.handle((DeleteTask) task);
                                                        } else {
                                                            ExtractionLoop.logger.error("Unknown task type: %s", task.getClass().getName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception taskError) {
                                    ExtractionLoop.logger.error("Error during extraction task: %s", taskError.getMessage());
                                    ((ChunkFileBinder) loop.binderProvider.get()).reportFailure(task.sessionId);
                                    loop.handleError(task.sessionId, taskError);
                                }
                            } else {
                                // Clearing the flag before returning lets the next caller start a
                                // fresh loop.
                                loop.looping.set(false);
                                return;
                            }
                        }
                    } else {
                        logger.debug("runLoop already looping; return");
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The argument order is target, kind, argument, the same as the three-argument AdLoadRunner
     * constructor.
     */
    public AdTaskRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
