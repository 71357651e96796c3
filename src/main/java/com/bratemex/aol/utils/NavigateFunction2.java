package com.bratemex.aol.utils;

import androidx.fragment.app.Fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that passes its captured handler, route, fragment and options to
 * AppUtils.showFragmentToolbar.
 */
public final class NavigateFunction2 implements Function2 {
    public final int options;
    public final String route;
    public final Fragment handler;
    public final int flags;
    public final AppUtils activity;
    public final String fragment;

    public NavigateFunction2(AppUtils activity, Fragment handler, String route, String fragment, int flags, int options) {
        this.activity = activity;
        this.handler = handler;
        this.route = route;
        this.fragment = fragment;
        this.flags = flags;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;

        ( (Integer) changed ).intValue();

        // Only flags goes through updateChangedFlags, with its low bit set. Options are passed unchanged.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        this.activity.showFragmentToolbar(this.handler, this.route, this.fragment, composer, updateChangedFlags, this.options);

        return Unit.INSTANCE;
    }
}
