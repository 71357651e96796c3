package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds the flag and the text until invoke receives the SQLiteConnection that __updateVideoDownload
 * needs.
 */
public final class BooleanStringQueryFunction implements Function1 {
    public final boolean flag;
    public final String text;

    public BooleanStringQueryFunction(boolean flag, String str) {
        this.flag = flag;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return DownloadedVideosDao_Impl.__updateVideoDownload(this.flag, this.text, (SQLiteConnection) obj);
    }
}
