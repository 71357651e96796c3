package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state. Each invoke casts its argument to r3.j0_2 and returns
 * ZmPersonalMeetingPage.applyDefaults of it.
 */
public final class PersonalMeetingPageMapperU implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmPersonalMeetingPage.applyDefaults((r3.j0_2) obj);
    }
}
