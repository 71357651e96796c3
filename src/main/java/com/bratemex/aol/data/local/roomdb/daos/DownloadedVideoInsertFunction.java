/*
 * Binds a DownloadedVideosDao_Impl and one DownloadedVideo so that a later invoke with a
 * SQLiteConnection can pass all three to the static DownloadedVideosDao_Impl.insertDownloadedVideo
 * and return its result.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;

import kotlin.jvm.functions.Function1;

public final class DownloadedVideoInsertFunction implements Function1 {
    public final DownloadedVideosDao_Impl daoImpl;
    public final DownloadedVideo video;

    public DownloadedVideoInsertFunction(DownloadedVideosDao_Impl downloadedVideosDao_Impl, DownloadedVideo downloadedVideo) {
        this.daoImpl = downloadedVideosDao_Impl;
        this.video = downloadedVideo;
    }

    @Override
    public final Object invoke(Object connection) {
        return DownloadedVideosDao_Impl.insertDownloadedVideo(this.daoImpl, this.video, (SQLiteConnection) connection);
    }
}
