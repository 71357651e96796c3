/*
 * Builds the ExoPlayer download stack once and keeps each part in a static field: a database
 * provider, an on-disk cache, an HTTP data source factory, and a DownloadManager with its
 * DownloadTracker. Each getter creates its object on the first call and returns the same object
 * after that. The getters call one another, so getCache pulls in getDownloadDir and
 * getDatabaseProvider, and initDownloads pulls in all of them. Every getter locks the class
 * monitor, the same lock initDownloads takes. When a constructor throws, the error is logged, the
 * field stays null, and the next call tries again.
 */
package app.download2;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.cronet.CronetUtil;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.bratemex.aol.downloader.MyDownloadService;

import app.download.DownloadTracker;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

public final class DownloadHelper2 {

    public static StandaloneDatabaseProvider databaseProvider;
    public static File downloadDir;
    public static DownloadManager downloadManager;
    public static DownloadTracker downloadTracker;
    public static DownloadNotificationHelper notificationHelper;
    public static CacheDataSource.Factory cacheDataSourceFactory;
    public static HttpDataSource.Factory httpDataSourceFactory;
    public static SimpleCache cache;



    /**
     * Builds the manager only when none exists yet, so repeated calls are cheap. The pool of six
     * threads is the executor the manager runs download work on.
     */
    public static void initDownloads(Context context) {
        synchronized (DownloadHelper2.class) {
            if (downloadManager == null) {
                try {
                    downloadManager = new DownloadManager(
                            context,
                            getDatabaseProvider(context),
                            getCache(context),
                            getHttpDataSourceFactory(context),
                            Executors.newFixedThreadPool(6));
                    // Only one download is active at a time; the rest stay queued.
                    downloadManager.setMaxParallelDownloads(1);
                    // The tracker gets the same HTTP factory the manager downloads with.
                    downloadTracker = new DownloadTracker(context, getHttpDataSourceFactory(context), downloadManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a factory that reads from the shared download cache and goes to the network through
     * the upstream factory when the data is not cached.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (cacheDataSourceFactory == null) {
            // Switches to the application context, so this long-lived static factory never keeps
            // an Activity alive.
            context = context.getApplicationContext();
            DefaultDataSource.Factory upstreamFactory;
            upstreamFactory = new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context));
            Cache cache = getCache(context);
            // A null write sink factory makes the cache read-only here, so playback never adds to
            // the download cache. FLAG_IGNORE_CACHE_ON_ERROR sends reads straight to the network
            // once a cache read fails.
            cacheDataSourceFactory =
                    new CacheDataSource.Factory()
                            .setCache(cache)
                            .setUpstreamDataSourceFactory(upstreamFactory)
                            .setCacheWriteDataSinkFactory(null)
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return cacheDataSourceFactory;
    }

    /**
     * One provider is shared by the cache and the DownloadManager, so both keep their indexes in
     * the same standalone database.
     */
    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * SimpleCache locks its folder, so a second instance on the same folder fails; the static
     * field keeps a single one. NoOpCacheEvictor never removes entries, so downloaded media stays
     * until it is deleted. If construction throws, null is returned.
     */
    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            try {
                File downloadDirectory = new File(getDownloadDir(context), "downloads");
                cache = new SimpleCache(
                        downloadDirectory,
                        new NoOpCacheEvictor(),
                        getDatabaseProvider(context)
                );
            } catch (Exception e) {
                Log.e("CacheManager", "Error initializing cache", e);
            }
        }
        return cache;
    }

    /**
     * Prefers the app-specific external files directory. getExternalFilesDir returns null when
     * shared storage is unavailable, and then the internal files directory is used. The first
     * result is kept for later calls.
     */
    public static synchronized File getDownloadDir(Context context) {
        if (downloadDir == null) {
            downloadDir = context.getExternalFilesDir(null);
            if (downloadDir == null) {
                downloadDir = context.getFilesDir();
            }
        }
        return downloadDir;
    }

    /**
     * Created once with the channel id "download_channel"; later calls return the same helper and
     * ignore the service passed in.
     */
    public static synchronized DownloadNotificationHelper getNotificationHelper(MyDownloadService context) {
        if (notificationHelper == null) {
            notificationHelper = new DownloadNotificationHelper(context, "download_channel");
        }

        return notificationHelper;
    }

    /**
     * Taking this lock and then initDownloads' lock on the same class is allowed because monitors
     * are reentrant. The result is null if the tracker was never built.
     */
    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        initDownloads(context);
        return downloadTracker;
    }

    /**
     * Uses Cronet when CronetUtil can build an engine and falls back to the platform HTTP stack
     * when it returns null.
     */
    public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            try {
                CronetEngine engine = CronetUtil.buildCronetEngine(context.getApplicationContext());
                if (engine != null) {
                    httpDataSourceFactory = new CronetDataSource.Factory(engine, Executors.newSingleThreadExecutor());
                }
                if (httpDataSourceFactory == null) {
                    // Installs a process-wide default CookieHandler that accepts cookies only from
                    // the server that set them. DefaultHttpDataSource goes through
                    // HttpURLConnection, which uses it, so cookies carry across requests.
                    CookieManager cookieManager = new CookieManager();
                    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    CookieHandler.setDefault(cookieManager);
                    httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return httpDataSourceFactory;
    }
}
