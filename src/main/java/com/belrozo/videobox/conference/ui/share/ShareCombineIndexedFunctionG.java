/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareSourceApi`, and 1 returns
 * `ShareModuleProviders.sourceModule()`. Any other value, for example 2 or -1, returns
 * `ShareInstanceProvider.getShareSourceInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;
import us.zoom.proguard.ShareModuleProviders;

public final class ShareCombineIndexedFunctionG implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionG(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareSourceApi();
            case 1: return ShareModuleProviders.sourceModule();
            default: return ShareInstanceProvider.getShareSourceInstance();
    }
    }
}
