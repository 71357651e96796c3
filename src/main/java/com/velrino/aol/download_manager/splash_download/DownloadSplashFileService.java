/*
 * Downloads the splash image whose URL arrives in the intent into a fixed file in the app's files
 * directory, then records that file's absolute path in shared preferences under
 * splash_image_aol_download_banner. Bytes go to a .tmp sibling first. That file is renamed over
 * the fixed name only after the stream is fully read and closed. A failure before the rename
 * succeeds leaves the previously saved image and preference as they were.
 */
package com.velrino.aol.download_manager.splash_download;

import android.app.IntentService;
import android.content.Intent;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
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
 * This {@link IntentService} Used to download the splash image in background.
 */
public class DownloadSplashFileService extends IntentService {

    private static final String TAG = "DownloadSplashFileService";

    /**
     * Services are created through this public no-argument constructor.
     */
    public DownloadSplashFileService() {
        this(null);
    }

    public DownloadSplashFileService(String name) {
        super(name);
    }

    /**
     * Downloads the splash image named in the intent extras into the app's files directory.
     *
     * @param intent The Intent to handle.
     */
    @Override
    protected void onHandleIntent(final Intent intent) {
        // The file name is fixed, so each completed download replaces the previous splash image.
        callSplashDownload(intent.getStringExtra("splash_data_object"), "splash_image_aol_download_banner.jpg");
    }

    private void callSplashDownload(String sURL, String filename) {
        try {
            URL url = new URL(sURL);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // fileLength feeds only the progress log; the bytes come from a second stream opened
            // on the same URL.
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
            File SDCardRoot = AOLApplication.getsAppContext().getFilesDir();

            File file = new File(SDCardRoot, filename);
            File tempFile = new File(SDCardRoot, filename + ".tmp");
            OutputStream output = null;
            long total = 0;

            // The inner finally releases the connection and both streams whether the copy succeeds
            // or throws; an exception then reaches the outer catches with the rename and
            // preference save skipped.
            try {
                Tracer.debug(TAG, "final splash path to download->" + file.getAbsolutePath());

                if (!SDCardRoot.exists()) {
                    SDCardRoot.mkdirs();
                }
                // New bytes go to a temporary file; the existing image is replaced only once it is complete.
                output = new FileOutputStream(tempFile);

                byte data[] = new byte[1024];
                int count;

                while ((count = input.read(data)) != -1) {

                    total += count;
                    long filePercentageDownload = (total * 100 / fileLength);

                    Tracer.debug(TAG, "Progress: " + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
                // The nested finally closes input even if closing output throws.
                try {
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    input.close();
                }
            }

            // renameTo reports failure with false rather than an exception, so it is turned into
            // an IOException that skips the preference save.
            if (!tempFile.renameTo(file)) {
                throw new IOException("Unable to replace " + file.getAbsolutePath());
            }

            // total here is a byte count, not a percentage.
            Tracer.debug(TAG, "File Ready to save in database->" + file.getAbsolutePath() + " File written in %" + total);
            SharedPrefsHelper.getInstance().save("splash_image_aol_download_banner", String.valueOf(file.getAbsolutePath()));

        } catch (FileNotFoundException e) {
            // Failures are only printed; the caller gets no signal and the preference keeps its
            // old value.
            e.printStackTrace();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
