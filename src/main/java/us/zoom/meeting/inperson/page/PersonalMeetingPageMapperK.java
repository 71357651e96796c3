package us.zoom.meeting.inperson.page;

import com.zoho.desk.asap.common.databinders.ZDPortalReplyBaseBinder;

import kotlin.jvm.functions.Function1;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Maps one argument through one of three calls together with a stored target. The kind, fixed at
 * construction, decides which call runs and how the target and the argument are cast.
 */
public final class PersonalMeetingPageMapperK implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageMapperK(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 both cast the target to String and the argument to r3.j0_2, and differ
            // only in which applyLabel they call.
            case 0:
                return ZmPersonalMeetingPage.applyLabel((String) this.target, (r3.j0_2) obj);
            case 1:
                return ZClipsRecordingElementUIKt.applyLabel((String) this.target, (r3.j0_2) obj);
            // Any other kind reverses the roles, with a ZDPortalReplyBaseBinder target and a
            // String argument.
            default:
                return ZDPortalReplyBaseBinder.c((ZDPortalReplyBaseBinder) this.target, (String) obj);
        }
    }
}
