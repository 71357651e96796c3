package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds the downloaded flag and the content id until invoke receives the SQLiteConnection that
 * __updateVideoDownload needs.
 */
public final class BooleanStringQueryFunction implements Function1 {
    public final boolean isVideoDownloaded;
    public final String contentId;

    public BooleanStringQueryFunction(boolean isVideoDownloaded, String contentId) {
        this.isVideoDownloaded = isVideoDownloaded;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object connection) {
        return DownloadedVideosDao_Impl.__updateVideoDownload(this.isVideoDownloaded, this.contentId, (SQLiteConnection) connection);
    }
}
