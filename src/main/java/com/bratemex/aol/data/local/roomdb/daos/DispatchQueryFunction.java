/*
 * Stores one target and a kind; invoke with kind 0 runs DownloadedVideosDao_Impl.queryByString
 * with the target as a String and the argument as a SQLiteConnection, and any other kind passes
 * the target as a ZmNavigationParentFragment and the argument as a Fragment to its static R.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.fragment.app.Fragment;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationParentFragment;

public final class DispatchQueryFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchQueryFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DownloadedVideosDao_Impl.queryByString((String) target, (SQLiteConnection) obj);
            default:
                ZmNavigationParentFragment zmNavigationParentFragment = (ZmNavigationParentFragment) target;
                return ZmNavigationParentFragment.R(zmNavigationParentFragment, (Fragment) obj);
        }
    }
}
