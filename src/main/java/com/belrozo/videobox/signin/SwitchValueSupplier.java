package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ViewDefaults;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Returns a value chosen by index: 0 gives BiometricActivity's loading state, 1 view defaults, and
 * any other index a paused recording state.
 */
public final class SwitchValueSupplier implements Function0 {
    public final int index;

    public SwitchValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createLoadingState();
            case 1:
                return ViewDefaults.createState();
            default:
                return ZClipsRecordingElementUIKt.createPausedState();
        }
    }
}
