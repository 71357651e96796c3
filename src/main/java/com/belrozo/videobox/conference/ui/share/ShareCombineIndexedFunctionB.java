/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideDirectShareApi`, 1 returns `Unit`, and 2 returns
 * `DirectShareProvider.create()`. Every other value, for example 3 or -1, returns
 * `ShareInstanceProvider.getDirectShareInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DirectShareProvider;
import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionB implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionB(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideDirectShareApi();
            case 1: return Unit.INSTANCE;
            case 2: return DirectShareProvider.create();
            default: return ShareInstanceProvider.getDirectShareInstance();
    }
    }
}
