/*
 * Downloads one book per intent on the IntentService worker thread, streaming the response into an
 * .epub file in the app's files directory named from the book id. While bytes arrive,
 * callBookDownload reports the percentage in two ways: as a local broadcast carrying the file
 * path, and as the progress bar of a notification. createNotification stores that notification's
 * builder and manager in fields, and the loop reuses them. onHandleIntent must set the file name
 * before callBookDownload runs. A final notification reports completion or, on an I/O error,
 * failure.
 */
package com.velrino.aol.download_manager.book_download;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadBookService extends IntentService {

    private static final String TAG = "DownloadBookService";
    /**
     * Output file name, set by onHandleIntent before each download; since IntentService handles
     * one intent at a time, it and the other mutable fields describe only the current download.
     */
    private String filePathForSave = null;
    private int progressCount = 0;
    private int filePercentageDownload = 0;
    private File file;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    public DownloadBookService(String name) {
        super(name);
    }

    /**
     * The system creates services through this public no-argument constructor, which passes a null
     * worker-thread name to IntentService.
     */
    public DownloadBookService() {
        this(null);
    }

    /**
     * Downloads the book named in the intent extras into the app's files directory.
     *
     * @param intent The Intent to handle.
     */
    @Override
    protected void onHandleIntent(final Intent intent) {

        // A missing id extra concatenates as the text null, giving
        // book_aol_epub_downloadnull.epub; the same id always maps to the same file, and
        // FileOutputStream truncates it, so a new download overwrites the old one.
        filePathForSave = "book_aol_epub_download" + intent.getStringExtra("book_id_data_object") + ".epub";

        callBookDownload(intent.getStringExtra("book_data_object"), intent.getStringExtra("book_title_data_object"));
    }

    /**
     * sURL is the download address and filename is only the title shown in notifications; the
     * target file comes from filePathForSave.
     */
    private void callBookDownload(String sURL, String filename) {
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(sURL);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The length read from this first connection drives the percentage, while the bytes
            // come from a second stream that FirebasePerfUrlConnection.openStream opens on the
            // same URL; getContentLength returns -1 when the server gives no length.
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);

            File SDCardRoot = AOLApplication.getsAppContext().getFilesDir();

            // Creating the notification before the loop sets mBuilder and mNotificationManager,
            // which the loop then reuses to update that same notification.
            createNotification(filename + " Downloading..");
            file = new File(SDCardRoot, filePathForSave);

            Tracer.debug(TAG, "final bookpath to download->" + file.getAbsolutePath());

            if (!SDCardRoot.exists()) {
                SDCardRoot.mkdirs();
            }
            output = new FileOutputStream(file);

            byte data[] = new byte[1024];
            long total = 0;
            int count;

            // read returns up to 1024 bytes per call and -1 at end of stream, so count, not the
            // buffer size, is added and written.
            while ((count = input.read(data)) != -1) {

                total += count;
                // total is a long, so total * 100 does not overflow for large files; for a
                // 2048-byte file, two reads of 1024 give 50 then 100, and an unknown length keeps
                // the value at 0.
                filePercentageDownload = fileLength > 0 ? (int) (total * 100 / fileLength) : 0;

                Log.d(TAG, "Progress: " + filePercentageDownload);
                output.write(data, 0, count);
                // Listeners get the path with every chunk, so they can track a file that is still
                // being written.
                callLocalBroadCastMessage(filePercentageDownload, file.getAbsolutePath()); //for brodacasting and monitoring
                Log.d(TAG, "File length written: " + file.length());
                if (mBuilder != null) {
                    // An unknown length makes the bar indeterminate instead of leaving it stuck at
                    // zero.
                    mBuilder.setProgress(100, filePercentageDownload, fileLength <= 0);
                    mNotificationManager.notify(0, mBuilder.build());
                }
            }

            output.flush();
            output.close();
            input.close();

            // With the length unknown, the end of the stream completes the download; 100 lets
            // listeners save the book.
            if (fileLength <= 0) {
                filePercentageDownload = 100;
                callLocalBroadCastMessage(filePercentageDownload, file.getAbsolutePath());
            }
            // A known length reaches exactly 100 only when total equals it; a shorter stream ends
            // below 100 and gets no completion notification.
            if (filePercentageDownload == 100) {
                createNotification(filename + " completed..");
            }

        } catch (FileNotFoundException fe) {
            Tracer.debug(TAG, fe.getMessage());
            // FileNotFoundException is caught before its superclass IOException, as Java requires;
            // it can come from opening the remote stream or the local file.
            Utilites.showMessageInApp(this, "Downloadable file not found. ");

        } catch (MalformedURLException me) {
            Tracer.debug(TAG, me.getMessage());

        } catch (IOException e) {
            Tracer.debug(TAG, e.getMessage());
            // A non-null output means the local file was opened, so the partial file is closed and
            // deleted; the failure notification goes out either way.
            if (output != null) {
                closeQuietly(output);
                file.delete();
            }
            createNotification(filename + " failed..");
        } finally {
            // Runs on every path, covering exceptions thrown before the explicit closes;
            // closeQuietly skips nulls and swallows close errors.
            closeQuietly(output);
            closeQuietly(input);
        }
    }

    /**
     * Swallowing the IOException keeps a cleanup failure from replacing the exception already
     * being handled.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Each call builds a fresh builder and replaces the fields the download loop reads;
     * notification id 0 matches the loop's updates, so every call replaces the one shown
     * notification.
     */
    public void createNotification(String aMessage) {
        final int NOTIFY_ID = 0; // ID of notification
        PendingIntent pendingIntent;

        Intent notificationIntent = new Intent(this, DownloadActivity.class);
        // DownloadActivity receives the request_type_book extra DownloadBook when the notification
        // is tapped.
        notificationIntent.putExtra("request_type_book", "DownloadBook");
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there;
        // older versions take FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        }
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flags);

        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.drawable.ic_file_download);

        //Building the notification.
        mBuilder.setContentTitle(aMessage)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; calling createNotificationChannel with an id that
        // already exists does not make a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(null, null);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mBuilder.setColor(Color.parseColor("#000000"));
            mBuilder.setColorized(true);

            mNotificationManager.createNotificationChannel(notificationChannel);

        }

        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    private void callLocalBroadCastMessage(int progressCounter, String filePath) {
        /*Notifies listeners about the book download progress*/
        Intent intent = new Intent("custom-event-progress_update_counter");

        //putting extras
        intent.putExtra("downloadedFilePath", filePath);
        // Progress travels as a String, so receivers must parse it back to a number.
        intent.putExtra("progressCount", String.valueOf(progressCounter));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
