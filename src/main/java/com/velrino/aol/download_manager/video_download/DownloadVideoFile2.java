/*
 * Downloads one video per intent on the IntentService worker thread into an .mp4 in the app's
 * files directory named from the video id. Once the download reaches 100 percent,
 * DownloadVideoOperations saves the video's details together with the file path. An analytics
 * event is logged before the transfer starts. During the copy, each chunk sends a local broadcast
 * with the file path, progress and video id, and updates the progress bar of the notification
 * whose builder and manager createNotification leaves in fields. onHandleIntent must set
 * filePathForSave and downloadVideoId before callVideoDownload reads them.
 */
package com.velrino.aol.download_manager.video_download;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.roomdb.video.DownloadVideoOperations;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * This {@link IntentService} Used to download the Video files in background.
 */
public class DownloadVideoFile2 extends IntentService {

    private static final String TAG = "DownloadVideoFile2";
    /**
     * Recreated for each intent in onHandleIntent and used only after a complete download.
     */
    DownloadVideoOperations downloadVideoOperations;
    private String filePathForSave = null;
    private int filePercentageDownload = 0;
    private File file;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    public static final String NOTIFICATION_CHANNEL_ID = "10002";
    /**
     * Id of the current video, sent with every progress broadcast so listeners can tell which
     * download it refers to.
     */
    private int downloadVideoId;
    private FirebaseAnalytics mFirebaseAnalytics;

    public DownloadVideoFile2(String name) {
        super(name);
    }

    public DownloadVideoFile2() {
        this(null);
    }

    /**
     * Downloads the video passed in the intent extras and stores it in the local database when complete.
     *
     * @param intent The Intent to handle.
     */
    @Override
    protected void onHandleIntent(final Intent intent) {

        downloadVideoOperations = new DownloadVideoOperations();
        // Reset so a value left by an earlier intent on the same service instance is not carried
        // into this download.
        filePercentageDownload = 0;


        // Any exception, including a missing or wrongly typed video_data_object extra, is printed
        // and ends this intent without a download.
        try {
            VideoDetails2 videoDetails = (VideoDetails2) intent.getSerializableExtra("video_data_object");
            filePathForSave = "video_aol_download" + videoDetails.getId() + ".mp4";
            downloadVideoId = videoDetails.getId();
            callVideoDownload(videoDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void callVideoDownload(VideoDetails2 videoDetail) {
        InputStream input = null;
        OutputStream output = null;
        URLConnection connection = null;
        try {

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            String videoId = String.valueOf(videoDetail.getId());
            String videoTitle = videoDetail.getTitle();
            String accessType = videoDetail.getAccessType();
            // Logged before the connection opens, so the event is recorded even for a download
            // that later fails.
            AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, getString(R.string.downloaded_item),
                    videoId, videoTitle, "Video", accessType);

            URL url = new URL(videoDetail.getFileDownloadLink());

            connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The length from this connection drives the percentage, while the bytes come from a
            // second stream opened on the same URL; getContentLength gives -1 when the length is
            // unknown.
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);

            File SDCardRoot = AOLApplication.getsAppContext().getFilesDir();

            // Creating the notification first leaves mBuilder and mNotificationManager set for the
            // loop.
            createNotification(videoDetail.getTitle() + " Downloading..");

            file = new File(SDCardRoot, filePathForSave);

            Tracer.debug(TAG, "final bookpath to download->" + file.getAbsolutePath());

            if (!SDCardRoot.exists()) {
                SDCardRoot.mkdirs();
            }
            output = new FileOutputStream(file);

            byte data[] = new byte[1024];
            long total = 0;
            int count;

            while ((count = input.read(data)) != -1) {

                total += count;
                // total is a long, so total * 100 cannot overflow; for a 3000-byte file, reads of
                // 1024, 1024 and 952 bytes give 34, 68 and 100.
                filePercentageDownload = (int) (total * 100 / fileLength);

                Tracer.debug(TAG, "Progress: " + (int) ((total * 100) / fileLength));
                output.write(data, 0, count);
                //for brodacasting and monitoring
                callLocalVideoBroadCastMessage(filePercentageDownload, file.getAbsolutePath());

                if (mBuilder != null) {
                    mBuilder.setProgress(100, filePercentageDownload, false);
                    mNotificationManager.notify(0, mBuilder.build());
                }

            }

            output.flush();
            output.close();
            input.close();

            // With the length unknown, the end of the stream completes the download.
            if (fileLength < 0) {
                // Forcing 100 after the stream ends gives listeners a final value and lets the
                // database save below run.
                filePercentageDownload = 100;
                callLocalVideoBroadCastMessage(filePercentageDownload, file.getAbsolutePath());
            }
            // With a known length, only a stream that delivered every byte gives exactly 100; a
            // shorter one ends below it and nothing is saved.
            if (filePercentageDownload == 100) {

                downloadVideoOperations.saveVideoData2(videoDetail, file.getAbsolutePath());
            }

        } catch (FileNotFoundException fe) {
            fe.printStackTrace();

        } catch (MalformedURLException me) {
            me.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, closing whichever streams were opened and disconnecting an HTTP
            // connection; calling close again on streams already closed above has no effect.
            closeQuietly(output);
            closeQuietly(input);
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * Close errors are printed rather than thrown, so cleanup in finally cannot replace an
     * exception already in flight.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a new builder and replaces mBuilder and mNotificationManager; notification
     * id 0 matches the loop's updates, so the loop keeps updating this notification.
     */
    public void createNotification(String aMessage) {
        final int NOTIFY_ID = 0; // ID of notification
        PendingIntent pendingIntent;

        Intent notificationIntent = new Intent(this, DownloadActivity.class);
        // DownloadActivity receives the request_type_book extra DownloadVideo when the
        // notification is tapped.
        notificationIntent.putExtra("request_type_book", "DownloadVideo");
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there.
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

        // Channels exist only from API 26; this channel id differs from the book service's, so the
        // two keep separate channels.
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

    private void callLocalVideoBroadCastMessage(int progressCounter, String filePath) {
        /*Notifies listeners about the video download progress*/
        Intent intent = new Intent("custom-event-progress_update_counter_cideo_download");

        //putting extras
        intent.putExtra("downloadedFilePathVideo", filePath);
        // Progress and id go out as Strings that receivers must parse back; the action name
        // differs from the book service's broadcast, so the two kinds of updates stay apart.
        intent.putExtra("progressCountVideo", String.valueOf(progressCounter));
        intent.putExtra("downloading_id", String.valueOf(downloadVideoId));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // IntentService stops itself once its queue is empty, so this log marks the end of all
        // queued work or a stop by the system.
        super.onDestroy();
        Tracer.warning(TAG, "Service Killed ........");
    }
}
