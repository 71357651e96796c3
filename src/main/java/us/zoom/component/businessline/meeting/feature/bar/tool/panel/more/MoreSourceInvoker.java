/*
 * A zero-argument Kotlin function that returns a source value from one of four factories, chosen
 * by mode when it is constructed.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MoreValueFactory;
import us.zoom.proguard.SourceDefaults;
import us.zoom.proguard.SourceValueFactory;

public final class MoreSourceInvoker implements Function0 {
    public final int mode;

    public MoreSourceInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 pick the first three factories. Every other mode uses
        // MoreValueFactory.createSourceValue().
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.sourceValue();
            }
            case 1: {
                return SourceValueFactory.create();
            }
            case 2: {
                return SourceDefaults.create();
            }
        }
        return MoreValueFactory.createSourceValue();
    }
}
