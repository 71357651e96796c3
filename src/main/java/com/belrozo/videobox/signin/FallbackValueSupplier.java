/*
 * Supplies a value chosen by the construction-time index: 0 gives BiometricActivity's retry state,
 * 1 a recording duration state, and any other index a new CountHolder.
 */
package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

import hasSubtitles.CountHolder;

public final class FallbackValueSupplier implements Function0 {
    public final int index;

    public FallbackValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createRetryState();
            case 1:
                return ZClipsRecordingElementUIKt.createDurationState();
            default:
                // Each call builds a separate holder starting at 0, so callers never share one
                // count.
                return new CountHolder(0);
        }
    }
}
