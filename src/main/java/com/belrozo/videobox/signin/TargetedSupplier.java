package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Runs one of two actions on the stored target chosen by index. Index 0 starts authentication on a
 * BiometricActivity, and any other index invokes an action function.
 */
public final class TargetedSupplier implements Function0 {
    public final int index;
    public final Object target;

    /**
     * The argument order is target then index, and target must match the type cast in the chosen
     * branch.
     */
    public TargetedSupplier(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.onAuthenticateClicked((BiometricActivity) this.target);
            default:
                return ZClipsRecordingElementUIKt.invokeAction((Function0) this.target);
        }
    }
}
