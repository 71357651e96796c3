/*
 * Captures nothing but a kind, so the argument given to invoke carries all the data: kind 0 reads
 * it as a SQLiteConnection for DownloadedVideosDao_Impl.queryAll, while kind 1, kind 2 and any
 * other value hand it, cast to ev1, ti3 or qu1, to a static helper on ZmNavigationSupervisor,
 * PresentModeInfoUseCase or ZoomDocsUniteUI.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationSupervisor;
import us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase.PresentModeInfoUseCase;
import us.zoom.docs.ui.ZoomDocsUniteUI;
import us.zoom.proguard.ev1;
import us.zoom.proguard.qu1;
import us.zoom.proguard.ti3;

public final class DispatchUnitFunction implements Function1 {
    public final int kind;

    public DispatchUnitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DownloadedVideosDao_Impl.queryAll((SQLiteConnection) obj);
            case 1:
                return ZmNavigationSupervisor.G((ev1) obj);
            case 2:
                return PresentModeInfoUseCase.h((ti3) obj);
            default:
                return ZoomDocsUniteUI.e((qu1) obj);
        }
    }
}
