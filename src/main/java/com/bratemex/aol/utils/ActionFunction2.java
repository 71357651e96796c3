package com.bratemex.aol.utils;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that passes its captured owner, title and changed flags to
 * AppUtils.showToolbar.
 */
public final class ActionFunction2 implements Function2 {
    public final String title;
    public final int changedFlags;
    public final Activity owner;
    public final AppUtils appUtils;

    public ActionFunction2(AppUtils appUtils, Activity owner, String title, int changedFlags) {
        this.appUtils = appUtils;
        this.owner = owner;
        this.title  =title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;

        ( (Integer) changed ).intValue();

        // The low bit is set before updateChangedFlags. Changed flags 4 are passed in as 5.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        this.appUtils.showToolbar(this.owner, this.title, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
