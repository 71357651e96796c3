/*
 * Binds a target object to one of three calls behind Function0. The kind chosen at construction
 * decides which call runs and which type the target is cast to on each invoke.
 */
package us.zoom.meeting.inperson.controller;

import com.belrozo.videobox.fragment.selectrecord.ZmSelectRecordFragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatSettingsReporter;
import us.zoom.proguard.PersonalMeetingStateOps;

public final class PersonalMeetingControllerFunctionC implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingControllerFunctionC(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // A target whose type does not match its kind throws ClassCastException only when
            // invoked.
            case 0:
                return ZmPersonalMeetingPageController.hideFloatingIfShown((ZmPersonalMeetingPageController) this.target);
            case 1:
                return PersonalMeetingStateOps.onReporterHide((ChatSettingsReporter) this.target);
            // Any kind other than 0 or 1, whether 2 or 7, casts the target to
            // ZmSelectRecordFragment and clears the selection.
            default:
                return ZmSelectRecordFragment.clearSelection((ZmSelectRecordFragment) this.target);
        }
    }
}
