/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareLabelApi`, 1 returns
 * `ShareModuleProviders.labelModule()`, and 2 returns `ShareLabelProvider.create()`. Every other
 * value, such as 3 or -1, returns `ShareInstanceProvider.getShareLabelInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareInstanceProvider;
import us.zoom.proguard.ShareLabelProvider;
import us.zoom.proguard.ShareModuleProviders;

public final class ShareCombineIndexedFunctionH implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionH(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareLabelApi();
            case 1: return ShareModuleProviders.labelModule();
            case 2: return ShareLabelProvider.create();
            default: return ShareInstanceProvider.getShareLabelInstance();
    }
    }
}
