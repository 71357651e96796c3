/*
 * Forwards a captured target and the call's single argument to one of three handlers chosen by
 * which. Case 0 calls ZmCreateBOPage.onRadioSelected with a ZmPreCreateRadioEnum choice, and case
 * 1 calls SystemInCallActivity.addSystemInCallFragment with a SystemInCallFragment and a
 * SafeTransaction. Any other value calls ZmCNoteUUISink.dispatchHidePatientDataWnd with a
 * ConfInstInfo2 and a CNoteEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum;
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmCNoteUUISink;
import us.zoom.proguard.CNoteEvent;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.zphone.zpbx.syscall.SystemInCallActivity;
import us.zoom.zphone.zpbx.syscall.SystemInCallFragment;

public final class CreateBoPageMapperJ implements Function1 {
    public final Object target;
    public final int which;

    /**
     * The parameters arrive as target then which, the reverse of the order the fields are declared
     * in.
     */
    public CreateBoPageMapperJ(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onRadioSelected((ZmCreateBOPage) this.target, (ZmPreCreateRadioEnum) obj);
            case 1:
                return SystemInCallActivity.addSystemInCallFragment((SystemInCallFragment) this.target, (SafeTransaction) obj);
            default:
                return ZmCNoteUUISink.dispatchHidePatientDataWnd((ConfInstInfo2) this.target, (CNoteEvent) obj);
        }
    }
}
