package com.belrozo.videobox.signin;

import geometry.SizePair;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MoreElementUIKt;
import us.zoom.proguard.ToolbarDefaults;

/**
 * Returns a value chosen by index: 0 gives BiometricActivity's attempt-count state, 1 a zero size
 * pair, 2 a selected-item state, and any other index toolbar defaults.
 */
public final class MoreValueSupplier implements Function0 {
    public final int index;

    public MoreValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createAttemptCountState();
            case 1:
                // A new pair is built on every call, so callers never share one instance.
                return new SizePair(0, 0);
            case 2:
                return MoreElementUIKt.createSelectedItemState();
            default:
                return ToolbarDefaults.createState();
        }
    }
}
