/*
 * Bundles several unrelated callbacks behind three untyped fields, whose meaning depends on which
 * constructor filled them. Each method casts payload, helper and owner to the concrete types it
 * needs. Load results attach a source to a web view controller and notify a callback. Ad-closed
 * reports go to either an event tracker or a ping builder, chosen by a flag. Query-info generation
 * lazily creates one shared service and forwards a request to it, while engine events swap the
 * current JS engine under the manager's lock. Callers must pair each method with a constructor
 * that stored the matching types, or the casts throw ClassCastException.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import internal.AdWebView;

import java.util.ArrayList;

public final class AdEventHandler
    implements LoadListener, ResultConsumer, EventSink {
  public final Object payload;
  public final Object helper;
  public final Object owner;
  // Selects which constructor set the fields and how onEngineEvent treats its argument.
  public final int kind;

  /**
   * Fills the fields for onEngineEvent case 2, storing the manager as owner so that its lock
   * guards the engine swap.
   */
  public AdEventHandler(JsEngineManager engine, JsEngine engineInstance, EngineLoadInfo engineInfo) {
    kind = 2;
    this.owner = engine;
    this.payload = engineInstance;
    this.helper = engineInfo;
  }

  @Override
  public final void onLoadResult(boolean success) {
    // Needs payload, helper and owner to hold an HtmlVideoLoad, AdWebView and LoadCallback; kind
    // is not consulted here.
    HtmlVideoLoad loadPayload = (HtmlVideoLoad) payload;
    AdWebView ownerView = (AdWebView) helper;
    LoadCallback callback = (LoadCallback) owner;
    if (success) {
      // Attaching is skipped when there is no source value or no controller, yet onSuccess is
      // still called.
      if (loadPayload.source.value != null && ownerView.getController() != null) {
        ownerView.getController().attach(loadPayload.source.value);
      }
      callback.onSuccess();
    } else {
      loadPayload.getClass();
      callback.onFailure(new AdLoadError("Html video Web View failed to load.", 1));
    }
  }

  /**
   * Needs the tracker constructor: payload is the tracker, helper the ping factory and owner the
   * ad holder.
   */
  public final void reportAdClosed(int format, long showTime) {
    Flag flag = Flags.AD_CLOSED_TRACKER_ENABLED;
    // The flag picks a structured tracked event or a ping; both carry the same show_time,
    // ad_format and acr values.
    if ((Boolean) client.SettingsHolder.instance.flags.get(flag)) {
      EventTracker tracker = (EventTracker) payload;
      TrackedEvent event = TrackedEvent.create("ad_closed");
      event.setAd((AdInfo) ((AdHolder) owner).response.ad);
      event.addParam("show_time", String.valueOf(showTime));
      event.addParam("ad_format", "app_open_ad");
      // For example, format 3 gives i = 2 in formatCode, so acr is "cc".
      event.addParam("acr", formatCode(format));
      tracker.record(event);
    } else {
      PingBuilder builder = ((PingBuilderFactory) helper).newBuilder();
      AdInfo ad = (AdInfo) ((AdHolder) owner).response.ad;
      builder.params.put("gqi", ad.queryId);
      builder.addParam("action", "ad_closed");
      builder.addParam("show_time", String.valueOf(showTime));
      builder.addParam("ad_format", "app_open_ad");
      builder.addParam("acr", formatCode(format));
      builder.send();
    }
  }

  /**
   * Shared by all instances and created under the class lock; if creation yields null, it stays
   * null and the next call tries again.
   */
  public static QueryInfoService queryInfoService;

  public final void generateQueryInfo(final activity.result.c_2 callback) {
    final Context context = (Context) payload;
    final QueryInfoService service;
    // Locking on the class stops concurrent first calls from creating two services; the value is
    // copied to a local before the lock is released.
    synchronized (AdEventHandler.class) {
      if (queryInfoService == null) {
        adclient.ClientFactory builder = adclient.ClientRegistry.instance.factory;
        AdapterCreator loader = new AdapterCreator();
        builder.getClass();
        queryInfoService = (QueryInfoService) new adclient.QueryInfoServiceCreator(context, loader).create(context, false);
      }
      service = queryInfoService;
    }
    String message;
    if (service != null) {
      Context context1 = (Context) payload;
      remote.RemoteObjectWrapper clientInfo = new remote.RemoteObjectWrapper<>(context1);
      client.AdRequestData adRequest = (client.AdRequestData) owner;
      client.AdRequestParcel request;
      // With no request data in owner, a default parcel is built from empty bundles and lists and
      // fixed literal values.
      if (adRequest == null) {
        Bundle bundle = new Bundle();
        ArrayList list = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        request = new client.AdRequestParcel(8, -1L, bundle, 
        -1, list, false, -1, false, null, null, null, null, bundle1, bundle2,
        list1, null, null, false, null, -1, null, list2, 60000,
        null);
      } else {
        request = client.AdRequestBuilder.build((Context) payload, adRequest);
      }
      // The name of the AdKind enum in helper becomes the format string of the request.
      QueryInfoRequest adConfig = new QueryInfoRequest(null,
        ((formats.AdKind) helper).name(), null, request);
      // Preset so that a RemoteException falls through to callback.d with this message.
      message = "Internal Error.";
      try {
        service.requestQueryInfo(
          clientInfo, adConfig, new QueryInfoCallbackAdapter(callback));
        // Returning here skips the error callback; any result is left to the
        // QueryInfoCallbackAdapter.
        return;
      } catch (RemoteException e) {
      }
    } else {
      message = "Internal Error, query info generator is null.";
    }
    callback.d(message);
  }

  /**
   * Maps codes 1 to 5 to "h", "bb", "cc", "cb" and "ac"; any other value, including 0 or a
   * negative, gives "u". For example, 4 gives i = 3 and so "cb".
   */
  public static String formatCode(int code) {
    int i = code - 1;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            if (i != 4) {
              return "u";
            }
            return "ac";
          }
          return "cb";
        }
        return "cc";
      }
      return "bb";
    }
    return "h";
  }

  @Override
  public final void onEngineEvent(
      Object event) {
    // Case 2 always returns from inside the synchronized block, so it never reaches default.
    switch (kind) {
      case 2: {
        JsEngineEvent engineEvent = (JsEngineEvent) event;
        // Under the manager's lock, status is reset to 0, any older engine is marked destroyable,
        // and then the engine is replaced.
        synchronized (((JsEngineManager) owner).lock) {
          Object ownerLocal;
          Object ownerRef = ownerLocal = owner;
          ((JsEngineManager) ownerLocal).status = 0;
          JsEngine previous = ((JsEngineManager) ownerRef).engine;
          // Reloading the same instance does not mark it destroyable.
          if (previous != null && (JsEngine) payload != previous) {
            AdLog.info(
              "New JS engine is loaded, marking previous one as destroyable.");
            ((JsEngineManager) owner).engine.markDestroyable();
          }
          ((JsEngineManager) owner).engine = (JsEngine) payload;
          // Reporting needs both the flag and a non-null monitor; setLoaded(true) changes the
          // stored EngineLoadInfo before build is called.
          if (((Boolean) (EngineFlags.trackEngineLoad.get())).booleanValue()) {
            EngineLoadReporter e = ((JsEngineManager) owner).monitor;
            if (e != null) {
              EngineLoadInfo engineInfo = (EngineLoadInfo) helper;
              engineInfo.setLoaded(true);
              e.report(engineInfo.build());
            }
          }
          return;
        }
      }
      default:
        {
        // For every other kind, the event must be a ResultValue or the cast throws.
        ResultValue hi = (ResultValue) event;
        return;
      }
    }
  }

  /**
   * Stores the types that reportAdClosed casts its fields to, with kind 3.
   */
  public AdEventHandler(PingBuilderFactory builderFactory, AdHolder adHolder, EventTracker tracker) {
    kind = 3;
    this.payload = tracker; 
    this.helper = builderFactory;
    this.owner = adHolder;
  }

  /**
   * Lets the caller choose kind and field contents, as needed by onLoadResult and
   * generateQueryInfo.
   */
  public AdEventHandler(
Object payloadArg,
Object helperArg,
Object ownerArg,
int kindArg) {
    kind = kindArg;
    payload = payloadArg;
    helper = helperArg;
    owner = ownerArg;
  }
}
