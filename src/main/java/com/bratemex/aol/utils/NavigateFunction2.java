package com.bratemex.aol.utils;

import androidx.fragment.app.Fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that passes its captured fragment, title, from and defaults mask to
 * AppUtils.showFragmentToolbar.
 */
public final class NavigateFunction2 implements Function2 {
    public final int defaultsMask;
    public final String title;
    public final Fragment fragment;
    public final int changedFlags;
    public final AppUtils appUtils;
    public final String from;

    public NavigateFunction2(AppUtils appUtils, Fragment fragment, String title, String from, int changedFlags, int defaultsMask) {
        this.appUtils = appUtils;
        this.fragment = fragment;
        this.title = title;
        this.from = from;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;

        ( (Integer) changed ).intValue();

        // Only changedFlags goes through updateChangedFlags, with its low bit set. The defaults mask is
        // passed unchanged.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        this.appUtils.showFragmentToolbar(this.fragment, this.title, this.from, composer, updateChangedFlags, this.defaultsMask);

        return Unit.INSTANCE;
    }
}
