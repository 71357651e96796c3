/*
 * A Kotlin no-argument function whose result is chosen by the index fixed at construction. Index 0
 * calls `ShareCombineInitializer.provideShareInfoApi`, and 1 returns `Unit`. Any other value, such
 * as 2 or -1, returns `ShareInstanceProvider.getShareInfoInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionA implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionA(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareInfoApi();
            case 1: return Unit.INSTANCE;
            default: return ShareInstanceProvider.getShareInfoInstance();
    }
    }
}
