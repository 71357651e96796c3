/*
 * A zero-argument Kotlin function that returns a toggle value from one of two suppliers, chosen by
 * mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ToggleFactory;

public final class MoreToggleInvoker implements Function0 {
    public final int mode;

    public MoreToggleInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 uses MoreElementUIKt.toggleValue(). Any other mode uses
        // ToggleFactory.create().
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.toggleValue();
            }
        }
        return ToggleFactory.create();
    }
}
