package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MoreElementUIKt;
import us.zoom.proguard.ToolDefaults;

/**
 * Returns a value chosen by the index fixed at construction. Index 0 gives BiometricActivity's
 * dialog state, 1 an expanded-menu state, and any other index tool defaults.
 */
public final class OptionValueSupplier implements Function0 {
    public final int index;

    public OptionValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createDialogState();
            case 1:
                return MoreElementUIKt.createExpandedState();
            default:
                return ToolDefaults.createState();
        }
    }
}
