package com.velrino.aol.utilities;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands a wallpaper to the system's DownloadManager, into the pictures folder under the given
 * sub-folder. The id of the last download is kept so that the wallpaper screen can tell its own
 * download-complete broadcast apart.
 */
public class DownloadWallpaperService extends IntentService {
    private static final String TAG = "DownloadWallpaperService";
    private static final String EXTRA_URL = "wallpaper_url";
    private static final String EXTRA_DIRECTORY = "wallpaper_directory";
    public static long downloadItemID = -1;

    public DownloadWallpaperService() {
        super(TAG);
    }

    public static Intent getDownloadService(Context context, String url, String directory) {
        return new Intent(context, DownloadWallpaperService.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_DIRECTORY, directory);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                        intent.getStringExtra(EXTRA_DIRECTORY) + uri.getLastPathSegment());
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadItemID = downloadManager.enqueue(request);
        Tracer.debug(TAG, "Wallpaper download " + downloadItemID + " for " + url);
    }
}
