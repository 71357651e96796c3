/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareSessionApi`, and 1 returns
 * `ShareModuleProviders.sessionModule()`. Any other value, for example 2 or -1, returns
 * `ShareInstanceProvider.getShareSessionInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;
import us.zoom.proguard.ShareModuleProviders;

public final class ShareCombineIndexedFunctionK implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionK(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareSessionApi();
            case 1: return ShareModuleProviders.sessionModule();
            default: return ShareInstanceProvider.getShareSessionInstance();
    }
    }
}
