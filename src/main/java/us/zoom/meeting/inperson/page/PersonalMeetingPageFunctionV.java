package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController;
import us.zoom.proguard.ViewStateHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Binds a target object to one of three calls behind Function0. The kind set at construction picks
 * the call and the type the target is narrowed to when invoked.
 */
public final class PersonalMeetingPageFunctionV implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionV(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 expects a controller and kind 1 a ViewStateHelper. A target whose type does not
        // match its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPage.onControllerShow((ZmPersonalMeetingPageController) this.target);
            case 1:
                return ViewStateHelper.onViewShow((ViewStateHelper) this.target);
            // Any kind other than 0 or 1 casts the target to Function1 for emitSelection.
            default:
                return ZClipsRecordingElementUIKt.emitSelection((Function1) this.target);
        }
    }
}
