/*
 * Stores two objects and a kind and, on invoke, routes them with the argument to one of three
 * static calls, casting each value to the type that branch needs. Kind 0 uses a String, an Integer
 * and a SQLiteConnection for DownloadedVideosDao_Impl.queryByStringAndInteger; kind 1 uses
 * RenderUnitsProxyWrapper, z43.b_2 and lz4; any other kind uses a String, a Function0 and a j0_2
 * for dz8.h.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.render.wrapper.RenderUnitsProxyWrapper;
import us.zoom.proguard.dz8;
import us.zoom.proguard.lz4;
import us.zoom.proguard.z43;

public final class MultiArgQueryFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiArgQueryFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return DownloadedVideosDao_Impl.queryByStringAndInteger((String) this.first, (Integer) this.second, (SQLiteConnection) arg);
            case 1:
                return RenderUnitsProxyWrapper.f((RenderUnitsProxyWrapper) this.first, (z43.b_2) this.second, (lz4) arg);
            default:
                return dz8.h((String) this.first, (Function0) this.second, (j0_2) arg);
        }
    }
}
