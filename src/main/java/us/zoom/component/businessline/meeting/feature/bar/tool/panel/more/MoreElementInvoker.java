/*
 * A zero-argument Kotlin function that returns an element value from one of two suppliers, chosen
 * by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MoreValueFactory;

public final class MoreElementInvoker implements Function0 {
    public final int mode;

    public MoreElementInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 uses MoreElementUIKt. Every other mode falls through to
        // MoreValueFactory.createElementValue().
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.elementValue();
            }
        }
        return MoreValueFactory.createElementValue();
    }
}
