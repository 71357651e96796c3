/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareBridge`, and 1 returns `Unit`. Any other value, such
 * as 2 or -1, returns `ShareInstanceProvider.getShareBridgeInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionC implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionC(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareBridge();
            case 1: return Unit.INSTANCE;
            default: return ShareInstanceProvider.getShareBridgeInstance();
    }
    }
}
