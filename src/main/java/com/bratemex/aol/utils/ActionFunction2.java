package com.bratemex.aol.utils;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that passes its captured handler, flags and options to
 * AppUtils.showToolbar.
 */
public final class ActionFunction2 implements Function2 {
    public final String flags;
    public final int options;
    public final Activity handler;
    public final AppUtils activity;

    public ActionFunction2(AppUtils activity, Activity handler, String flags, int options) {
        this.activity = activity;
        this.handler = handler;
        this.flags  =flags;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;

        ( (Integer) changed ).intValue();

        // The low bit is set before updateChangedFlags. Options 4 are passed in as 5.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.options | 1);

        this.activity.showToolbar(this.handler, this.flags, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
