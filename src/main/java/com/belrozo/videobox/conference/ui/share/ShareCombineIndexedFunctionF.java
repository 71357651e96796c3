/*
 * A Kotlin no-argument function whose index, fixed at construction, selects the result. Index 0
 * calls `ShareCombineInitializer.provideShareSettingsApi`, and 1 returns a new `PListMenuEntry`
 * rather than `Unit`. Any other value, such as 2 or -1, returns
 * `ShareInstanceProvider.getShareSettingsInstance()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PListMenuEntry;
import us.zoom.proguard.ShareInstanceProvider;

public final class ShareCombineIndexedFunctionF implements Function0 {
    public final int index;
    public ShareCombineIndexedFunctionF(int index) { this.index = index; }

    @Override
    public final Object invoke() {
    switch (index) {
            case 0: return ShareCombineInitializer.provideShareSettingsApi();
            case 1: return PListMenuEntry.create();
            default: return ShareInstanceProvider.getShareSettingsInstance();
    }
    }
}
