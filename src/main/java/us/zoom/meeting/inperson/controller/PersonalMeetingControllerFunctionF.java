/*
 * Binds a target object to one of three calls behind Function0. The kind, set at construction,
 * decides the call and the type the target is cast to.
 */
package us.zoom.meeting.inperson.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ComposeElementHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class PersonalMeetingControllerFunctionF implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingControllerFunctionF(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mismatched target fails with ClassCastException at invoke time.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPageController.dismissFloating((ZmPersonalMeetingPageController) this.target);
            case 1:
                return ComposeElementHelper.onElementAction((ComposeElementHelper) this.target);
            // Any kind other than 0 or 1 treats the target as a Function0 and passes it to
            // runCallback.
            default:
                return ZClipsRecordingElementUIKt.runCallback((Function0) this.target);
        }
    }
}
