/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareViewApi`, and 1 returns
 * `ShareModuleProviders.viewModule()`. Any other value, such as 2 or -1, returns
 * `ShareInstanceProvider.getShareViewInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;
import us.zoom.proguard.ShareModuleProviders;

public final class ShareCombineIndexedFunctionJ implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionJ(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareViewApi();
            case 1: return ShareModuleProviders.viewModule();
            default: return ShareInstanceProvider.getShareViewInstance();
    }
    }
}
