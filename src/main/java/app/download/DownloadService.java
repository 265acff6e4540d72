/*
 * Downloads one file per intent on the IntentService worker thread and reports percentage progress
 * through a notification with a custom layout. It streams bytes into a "temp_" file in the target
 * folder, then renames it to the requested name. If the service is destroyed mid-download, the
 * loop stops and the partial file is deleted. A finished name containing ".apk" is opened with the
 * package-installer view intent.
 */
package app.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.atsdev.happybirthdayframes.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadService extends IntentService {
    /**
     * Static, so every instance shares it, and each handled intent overwrites the previous value.
     */
    public static String fileName;
    public String folderPath;
    public String downloadUrl;
    /**
     * Cleared only by onDestroy; the copy loop checks it before each read, which is how a download
     * is cancelled.
     */
    public boolean running = true;
    public NotificationManager notificationManager;
    public int notificationId = 10;
    public String title, className;
    public Notification notification;

    public DownloadService() {
        super("Downloader");
    }

    @Override public final void onHandleIntent(Intent intent) {
        InputStream localInputStream;
        fileName = intent.getStringExtra("fileName");
        folderPath = intent.getStringExtra("folderpath");
        downloadUrl = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        className = intent.getStringExtra("class_name");
        intent.getStringExtra("unzip_class_name");
        try {
            // A missing or unknown "class_name" extra throws here, and the catch at the end
            // handles it before any notification is posted.
            Intent targetIntent = new Intent(DownloadService.this, Class.forName(className));
            int up = 0;
            PendingIntent swipe =
                    PendingIntent.getActivity(getApplicationContext(), up, targetIntent, PendingIntent.FLAG_IMMUTABLE);
            long wh = System.currentTimeMillis();
            notification = new Notification(R.drawable.ico_download_white, title, wh);
            // Ongoing keeps the notification from being swiped away while bytes are copied; it is
            // cancelled explicitly once the loop ends.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            RemoteViews notificationView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.download_notify);
            notification.contentView = notificationView;

            notification.contentIntent = swipe;

            notification.contentView.setTextViewText(R.id.notification_title, title);

            notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
            // downloaded into a temporary file, renamed once complete
            String zipname = folderPath + "/temp_" + fileName;
            URL url = new URL(downloadUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            connection.setConnectTimeout(6000000);
            // Yields -1 when the server gives no length, and the progress expression below then
            // keeps the last value.
            int fileLength = connection.getContentLength(); // check File Length
            localInputStream = new BufferedInputStream(url.openStream());
            OutputStream localOutputStream = new FileOutputStream(zipname);
            byte[] arrayOfByte = new byte[1024];
            long jumlah = 0;
            int progress = 0;
            while (running) {

                int tmp_int = localInputStream.read(arrayOfByte);
                if (tmp_int == -1) {
                    break;
                } else {
                    jumlah += tmp_int;
                    // Integer percentage of bytes read: with 512000 of 2048000 bytes read,
                    // 512000*100/2048000 = 25. The long multiply keeps files over about 21 MB from
                    // overflowing int.
                    int progress_temp = fileLength > 0 ? (int) ((jumlah * 100) / fileLength) : progress;
                    // Posting only when the percentage changes limits updates to one per percent
                    // instead of one per 1024-byte read.
                    if (progress_temp != progress) {// publishing the progress....
                        progress = progress_temp;
                        notification.contentView.setProgressBar(R.id.status_progress, 100, progress, false);
                        notificationManager.notify(notificationId, notification);
                    }

                    localOutputStream.write(arrayOfByte, 0, tmp_int);
                }
            }
            localOutputStream.flush();
            localOutputStream.close();
            localInputStream.close();
            notificationManager.cancel(notificationId);
            // The loop exits with running false only through cancellation, so a partial file is
            // discarded instead of renamed.
            if (!running) {
                new File(zipname).delete();
                return;
            }
            // Renaming only after a full copy means a file under the final name was downloaded
            // completely, at least up to end of stream.
            String originalfilename = folderPath + "/" + fileName;
            File from = new File(zipname);
            File to = new File(originalfilename);
            from.renameTo(to);

            // The check is a substring test, so any name containing ".apk" anywhere triggers the
            // installer intent.
            if (fileName.contains(".apk")) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(new File(folderPath + "/" + fileName)), "application/vnd.android.package-archive");
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
            new File(folderPath + "/temp_" + fileName).delete();
        }
    }

    /**
     * Flags the worker loop to stop at its next check.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        running = false;
    }
}
