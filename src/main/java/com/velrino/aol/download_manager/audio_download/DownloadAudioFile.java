/*
 * Downloads one audio file per Intent on the IntentService worker thread into the app's private
 * files directory. While it downloads, it shows a notification with a progress bar. Once the whole
 * file is written, it replaces the EAudio's download URL with the local file path and saves the
 * record through DownloadAudioOperation. createNotification rebuilds the builder and notification
 * channel on each call, and the download loop reuses that builder for progress updates.
 */
package com.velrino.aol.download_manager.audio_download;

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

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadAudioFile extends IntentService {

    private static final String TAG = DownloadAudioFile.class.getSimpleName();
    private File file;
    private NotificationManager mNotificationManager;
    /**
     * The same channel id is used for every notification this service posts.
     */
    public static final String NOTIFICATION_CHANNEL_ID ="10006";
    private String filePathForSave = null;
    /**
     * Last computed percentage. The audio record is saved only when this equals 100 after the
     * loop.
     */
    private int filePercentageDownload = 0;
    private NotificationCompat.Builder mBuilder;
    private FirebaseAnalytics mFirebaseAnalytics;

    private DownloadAudioOperation downloadAudioOperation;

    public DownloadAudioFile(String name) {
        super(name);
    }

    /**
     * Android creates services through the no-argument constructor. The null name is passed on to
     * IntentService.
     */
    public DownloadAudioFile() {
        this(null);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        downloadAudioOperation = new DownloadAudioOperation();
        // The caller must put a Serializable EAudio under "audio_data_object". Its
        // getAudioDownloadedFile value is used here as the remote URL.
        EAudio audioDetailObject = (EAudio) intent.getSerializableExtra("audio_data_object");
        // Example: audio id 42 gives the file name "audio_aol_download42.mp3", so downloading the
        // same id again overwrites the earlier file.
        filePathForSave = "audio_aol_download" + audioDetailObject.getAudioId() + ".mp3";
        callVideoDownload(audioDetailObject);
    }

    private void callVideoDownload(EAudio audioDetailData) {

        InputStream input = null;
        OutputStream output = null;
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            String audioId = String.valueOf(audioDetailData.getAudioId());
            String audioName = audioDetailData.getAudioTitle();
            String audioTypeName = audioDetailData.getAudioType();
            AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics,
                    getString(R.string.downloaded_item), audioId, audioName, "Audio", audioTypeName);

            URL url = new URL(audioDetailData.getAudioDownloadedFile());
            // This connection only supplies the content length. The bytes are read through a
            // separate stream opened on the same URL. The length is -1 when the server does not
            // send it.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument((url.openConnection()));
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);

            String path = AOLApplication.getsAppContext().getFilesDir().toString();
            createNotification(audioDetailData.getAudioTitle()+" Downloading..");
            file = new File(path, filePathForSave);
            Log.e(TAG, "final audio path to download->" + file.getAbsolutePath());
            Tracer.debug(TAG, "final audio path to download->" + file.getAbsolutePath());
            // The directory is created if it does not exist, before FileOutputStream opens the
            // file inside it.
            File mediaStorageDir = new File(path);
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            output = new FileOutputStream(file);

            byte data[] = new byte[1024];
            long total = 0;
            int count = -1;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (fileLength > 0) {
                    // total is a long, so total * 100 cannot overflow an int. Example: 512000 of
                    // 1024000 bytes gives 50.
                    filePercentageDownload = (int) (total * 100 / fileLength);
                }
                Log.d(TAG, "Progress: " + filePercentageDownload);
                output.write(data, 0, count);


                // createNotification has already set mBuilder at the start of the download. Every
                // update uses id 0, so it replaces the same notification.
                if (mBuilder != null) {
                    mBuilder.setProgress(100, filePercentageDownload, false);
                    mNotificationManager.notify(0, mBuilder.build());
                }

            }
            if (fileLength <= 0) {
                // Length unknown: the stream was read to its end, so the download is complete.
                filePercentageDownload = 100;
            }
            output.flush();
            output.close();
            input.close();
            // A known length that the stream falls short of leaves the percentage below 100, and
            // then nothing is saved. Example: 999 of 1000 bytes gives 99.
            if (filePercentageDownload == 100) {

                // The record stores the local absolute path in place of the URL before it is
                // saved.
                audioDetailData.setAudioDownloadedFile(file.getAbsolutePath());
                createNotification(audioDetailData.getAudioTitle()+" completed");
                downloadAudioOperation.saveAudioData(audioDetailData);

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the streams again in case the try block threw before its own close calls.
            // Closing an already closed FileOutputStream has no effect.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //========================== Notification Setup =====================================//
    public void createNotification(String title) {
        // Tapping the notification opens DownloadActivity with "request_type_book" set to
        // "DownloadAudio".
        Intent resultIntent = new Intent(DownloadAudioFile.this, DownloadActivity.class);
        resultIntent.putExtra("request_type_book", "DownloadAudio");
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android 12 on, a PendingIntent must declare whether it is mutable. Older versions
        // receive only FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.drawable.ic_file_download);
        mBuilder.setContentTitle(title).setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels are required from Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel that already exists leaves its sound and vibration settings
            // unchanged, so calling this again each time is harmless.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.enableVibration(true);
            // From Android O on, the channel's null sound takes the place of the sound set on the
            // builder.
            mChannel.setSound(null, null);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mBuilder.setColor(Color.parseColor("#000000"));
            mBuilder.setColorized(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Issue the notification
        mNotificationManager.notify(0, mBuilder.build());
    }

}
