/*
 * Keeps one string for DownloadedVideosDao_Impl.selectByString and runs that lookup on whichever
 * SQLiteConnection invoke is given, returning its result.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringQueryFunction implements Function1 {
    public final String text;

    public StringQueryFunction(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return DownloadedVideosDao_Impl.selectByString(this.text, (SQLiteConnection) obj);
    }
}
