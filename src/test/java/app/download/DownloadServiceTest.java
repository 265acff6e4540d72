/*
 * Calls DownloadService's onHandleIntent directly against a local HTTP server and checks the
 * notification with id 10 and the file written. One test serves a body and records the
 * notification as it stood during the request; the other answers 404 and expects that notification
 * gone afterwards.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.atsdev.happybirthdayframes.R;
import com.main.AppActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * The first test sets one byte non-zero so the file comparison checks content, not only
     * length.
     */
    private final byte[] body = new byte[3000];
    private Notification posted;

    private final class Serve implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Taken inside the request, so it shows the notification the service posted before the
            // transfer ended.
            posted = shadowOf(nm).getNotification(10);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        }
    }

    private File download(HttpHandler handler) throws Exception {
        // Port 0 lets the system pick a free port, read back below for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        folder.mkdirs();
        // The first test expects the notification's ticker text to be app.apk.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class)
                .putExtra("fileName", "app.apk").putExtra("folderpath", folder.getPath())
                .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk")
                .putExtra("title", "app.apk").putExtra("class_name", AppActivity.class.getCanonicalName());
        try {
            // Runs on the test thread, so the download is done when it returns; finally stops the
            // server even if it throws.
            Robolectric.buildIntentService(DownloadService.class, intent).create().get().onHandleIntent(intent);
        } finally {
            server.stop(0);
        }
        return folder;
    }

    @Test
    public void downloadsIntoTheFolderWhileNotifying() throws Exception {
        body[7] = 42;
        File folder = download(new Serve());
        assertNotNull(posted);
        assertEquals("app.apk", posted.tickerText);
        assertEquals(R.layout.download_notify, posted.contentView.getLayoutId());
        assertArrayEquals(body, Files.readAllBytes(new File(folder, "app.apk").toPath()));
    }

    @Test
    public void aFailedDownloadTakesItsNotificationAway() throws Exception {
        download(ex -> {
            // A length of −1 sends no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(10));
    }
}
