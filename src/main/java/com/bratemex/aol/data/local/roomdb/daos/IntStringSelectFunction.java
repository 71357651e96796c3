/*
 * Carries an int and a string into DownloadedVideosDao_Impl.selectByIntAndString, which runs with
 * them once invoke supplies the SQLiteConnection, and returns its result as is.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class IntStringSelectFunction implements Function1 {
    public final int number;
    public final String text;

    public IntStringSelectFunction(int number, String str) {
        this.number = number;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return DownloadedVideosDao_Impl.selectByIntAndString(this.number, this.text, (SQLiteConnection) obj);
    }
}
