/*
 * Captures a String and a possibly null Integer and passes both, with the SQLiteConnection given
 * to invoke, to DownloadedVideosDao_Impl.selectByStringAndInteger, returning its result.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringIntegerQueryFunction implements Function1 {
    public final String text;
    public final Integer number;

    public StringIntegerQueryFunction(String str, Integer num) {
        this.text = str;
        this.number = num;
    }

    @Override
    public final Object invoke(Object obj) {
        return DownloadedVideosDao_Impl.selectByStringAndInteger(this.text, this.number, (SQLiteConnection) obj);
    }
}
