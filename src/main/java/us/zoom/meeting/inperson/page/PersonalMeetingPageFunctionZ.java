package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Binds a target object to one of two calls behind Function0. The kind fixed at construction
 * selects the call and the cast applied to the target.
 */
public final class PersonalMeetingPageFunctionZ implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionZ(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 expects a ZmPersonalMeetingPage. Any other kind casts the target to Function1 for
        // emitEvent, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPage.onPageClose((ZmPersonalMeetingPage) this.target);
            default:
                return ZClipsRecordingElementUIKt.emitEvent((Function1) this.target);
        }
    }
}
