/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareUiApi`, and 1 returns `Unit`. Any other value, such
 * as 2 or -1, returns `ShareInstanceProvider.getShareUiInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionD implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionD(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareUiApi();
            case 1: return Unit.INSTANCE;
            default: return ShareInstanceProvider.getShareUiInstance();
    }
    }
}
