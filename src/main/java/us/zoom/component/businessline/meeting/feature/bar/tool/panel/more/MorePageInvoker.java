/*
 * A zero-argument Kotlin function that returns a page-related value from one of four sources,
 * chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.proguard.PageValueFactory;

public final class MorePageInvoker implements Function0 {
    public final int mode;

    public MorePageInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 2 call a factory or accessor. Any other mode returns w10.s_2.b directly,
        // without calling anything.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.pageValue();
            }
            case 1: {
                return ZmPersonalMeetingPage.personalMeetingValue();
            }
            case 2: {
                return PageValueFactory.create();
            }
        }
        return w10.s_2.b;
    }
}
