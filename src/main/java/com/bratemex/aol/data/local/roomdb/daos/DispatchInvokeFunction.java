/*
 * Holds one target and a kind, and on invoke calls one of three static helpers with that target
 * plus the argument, casting both to the types that branch expects.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;
import us.zoom.proguard.xv2;
import us.zoom.zapp.ZmZappConfServiceImpl;

public final class DispatchInvokeFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchInvokeFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 casts the argument to SQLiteConnection, kind 1 casts it to String and any
                // other kind to vo2, so passing the wrong type throws ClassCastException.
                return DownloadedVideosDao_Impl.invokeWithString((String) target, (SQLiteConnection) obj);
            case 1:
                xv2 source = (xv2) target;
                return ZmZappConfServiceImpl.a(source, (String) obj);
            default:
                ui2 info = (ui2) target;
                return ZmMeetingUISink.P(info, (vo2) obj);
        }
    }
}
