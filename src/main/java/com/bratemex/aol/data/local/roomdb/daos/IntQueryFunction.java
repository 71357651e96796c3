package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds the int until invoke receives the SQLiteConnection that __getPendingVideoFromDataBase needs.
 */
public final class IntQueryFunction implements Function1 {
    public final int status;

    public IntQueryFunction(int status) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object connection) {
        return DownloadedVideosDao_Impl.__getPendingVideoFromDataBase(this.status, (SQLiteConnection) connection);
    }
}
