/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideConfStatusListener`. Every other index, 1 included,
 * returns `ShareInstanceProvider.getConfStatusInstance()`, since there is no `Unit` case.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionE implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionE(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideConfStatusListener();
            default: return ShareInstanceProvider.getConfStatusInstance();
    }
    }
}
