/*
 * Fixes two strings at construction for DownloadedVideosDao_Impl.selectByStringPair, which runs
 * with them on the connection given to invoke; its result is returned unchanged.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringPairSelectFunction implements Function1 {
    public final String first;
    public final String second;

    public StringPairSelectFunction(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        return DownloadedVideosDao_Impl.selectByStringPair(this.first, this.second, (SQLiteConnection) obj);
    }
}
