package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController;
import us.zoom.proguard.ChatSettingsReporter;
import us.zoom.proguard.PersonalMeetingStateOps;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Binds a target object to one of three calls behind Function0. The kind set at construction
 * chooses the call and the type the target is narrowed to when invoked.
 */
public final class PersonalMeetingPageFunctionD implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionD(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 expects a controller and kind 1 a ChatSettingsReporter. A target of any other
        // type than the one its kind expects throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPage.onControllerAction((ZmPersonalMeetingPageController) this.target);
            case 1:
                return PersonalMeetingStateOps.onReporterUpdate((ChatSettingsReporter) this.target);
            // Every kind other than 0 or 1 treats the target as a Function0 and hands it to
            // runClickCallback.
            default:
                return ZClipsRecordingElementUIKt.runClickCallback((Function0) this.target);
        }
    }
}
