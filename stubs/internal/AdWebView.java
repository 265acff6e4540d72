// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import android.content.Context;
import android.webkit.WebView;
import java.util.Map;

public class AdWebView {
    public View view;

    public AdWebView(Context context, VersionInfo versionInfo) {
    }

    public static void post(Runnable task) {
    }

    public void addHandler(String path, MessageHandler handler) {
    }

    public void sendMessage(String name, Map values) {
    }

    public Controller getController() {
        return null;
    }

    public static class View {
        public WebView webView;

        public Client getClient() {
            return null;
        }
    }

    public static class Client {
        public Object loadListener;
    }

    public static class Controller {
        public void attach(Object value) {
        }
    }
}
