/*
 * A zero-argument Kotlin function that returns a reminder-related value from one of four
 * suppliers, chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StatusDefaults;
import us.zoom.proguard.StatusValueFactory;
import us.zoom.zimmsg.teamchat.reminders.IMReactiveRemindersFragment;

public final class MoreReminderInvoker implements Function0 {
    public final int mode;

    public MoreReminderInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 select the first three suppliers. Any other mode, such as 3, returns
        // the empty search provider from IMReactiveRemindersFragment.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.reminderValue();
            }
            case 1: {
                return StatusValueFactory.createReminder();
            }
            case 2: {
                return StatusDefaults.reminderValue();
            }
        }
        return IMReactiveRemindersFragment.createEmptySearchProvider();
    }
}
