/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareStatusApi`, and 1 returns
 * `ShareModuleProviders.statusModule()`. Any other value, for example 2 or -1, returns
 * `ShareInstanceProvider.getShareStatusInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;
import us.zoom.proguard.ShareModuleProviders;

public final class ShareCombineIndexedFunctionI implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionI(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareStatusApi();
            case 1: return ShareModuleProviders.statusModule();
            default: return ShareInstanceProvider.getShareStatusInstance();
    }
    }
}
