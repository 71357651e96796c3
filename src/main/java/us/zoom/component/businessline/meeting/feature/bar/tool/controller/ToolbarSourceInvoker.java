/*
 * A zero-argument Kotlin function whose mode, fixed at construction, picks the factory that
 * supplies the value returned on each invoke.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PersonalMeetingHelper;
import us.zoom.proguard.ToolbarDefaultsFactory;
import us.zoom.proguard.ToolbarStateFactory;

public final class ToolbarSourceInvoker implements Function0 {
    public final int mode;

    public ToolbarSourceInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 select the first three sources. Any other value, including a negative
        // one, falls to the default branch. For example, mode 7 returns
        // ToolbarDefaultsFactory.create().
        switch (this.mode) {
            case 0: {
                return ZmToolbarPageController.defaultSource();
            }
            case 1: {
                return PersonalMeetingHelper.createDefault();
            }
            case 2: {
                return ToolbarStateFactory.create();
            }
            default: {
                return ToolbarDefaultsFactory.create();
            }
        }
    }
}
