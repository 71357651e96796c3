package com.bratemex.aol.data.local.roomdb.daos;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Holds no state. invoke only casts its argument to SQLiteConnection, so any other type throws
 * ClassCastException.
 */
public final class NotificationConnectionFunction implements Function1 {
    @Override
    public final Object invoke(Object connection) {
        return NotificationDao_Impl.callGetAllNotifications((SQLiteConnection) connection);
    }
}
