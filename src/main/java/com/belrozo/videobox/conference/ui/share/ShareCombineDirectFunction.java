/*
 * A Kotlin no-argument function that, on each invoke, returns
 * `ShareCombineInitializer.provideShareDataApi()`.
 */
package com.belrozo.videobox.conference.ui.share;

import kotlin.jvm.functions.Function0;

public final class ShareCombineDirectFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ShareCombineInitializer.provideShareDataApi();
    }
}
