/*
 * The status is fixed at construction and the fields are final, so one instance can be invoked any
 * number of times with the same status.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds the int until invoke receives the SQLiteConnection that __getVideoByDownloadStatus needs.
 */
public final class IntSelectFunction implements Function1 {
    public final int downloadStatus;

    public IntSelectFunction(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public final Object invoke(Object connection) {
        // invoke expects a SQLiteConnection; any other argument type throws ClassCastException
        // before the query runs.
        return DownloadedVideosDao_Impl.__getVideoByDownloadStatus(this.downloadStatus, (SQLiteConnection) connection);
    }
}
