package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SelectRecordState;
import us.zoom.proguard.ComponentHelper;
import us.zoom.proguard.PageHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Binds a target object to one of five calls behind Function0. The kind fixed at construction
 * chooses the call and the type the target is cast to on each invoke.
 */
public final class PersonalMeetingPageFunctionR implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionR(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each expect a different target type, and a mismatch throws
        // ClassCastException. Any other value, such as 4 or 9, treats the target as a Function0
        // for runDismissCallback.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPage.onPageUpdate((ZmPersonalMeetingPage) this.target);
            case 1:
                return SelectRecordState.onStateAction((SelectRecordState) this.target);
            case 2:
                return ComponentHelper.onComponentAction((ComponentHelper) this.target);
            case 3:
                return PageHelper.onPageAction((PageHelper) this.target);
            default:
                return ZClipsRecordingElementUIKt.runDismissCallback((Function0) this.target);
        }
    }
}
