/*
 * Keeps an int, a kind and one target and runs one of two static calls on invoke: kind 0 queries
 * DownloadedVideosDao_Impl.queryByIntAndString with the target as a String and the argument as a
 * SQLiteConnection, and any other kind sends the target as a t04 and the argument as a
 * RenderUnitsProxyWrapper to PresentModeInfoUseCase.c.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.render.wrapper.RenderUnitsProxyWrapper;
import us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase.PresentModeInfoUseCase;
import us.zoom.proguard.t04;

public final class IntStringQueryFunction implements Function1 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * The constructor takes number before kind, so new IntStringQueryFunction(5, 0, id) selects
     * the database branch with number 5.
     */
    public IntStringQueryFunction(int number, int kind, Object target) {
        this.kind = kind;
        this.number = number;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) target;
                return DownloadedVideosDao_Impl.queryByIntAndString(number, str, (SQLiteConnection) obj);
            default:
                t04 value = (t04) target;
                return PresentModeInfoUseCase.c(number, value, (RenderUnitsProxyWrapper) obj);
        }
    }
}
