/*
 * Invoked with no arguments, it passes a captured target and argument to
 * ZmCreateBOPage.onRunnerCancel with an AvatarCreateRunner when which is 0. For any other which,
 * it passes them to MeetingTipManager.onToastDismiss with a ZmZpnsToastProto.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingTipManager;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoPageSupplierC implements Function0 {
    public final int which;
    public final Object target;
    public final Object argument;

    public CreateBoPageSupplierC(int which, Object obj, Object argument) {
        this.which = which;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // target and argument are typed Object, so their classes are checked only by these casts,
        // each time invoke runs.
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onRunnerCancel((ZmCreateBOPage) this.target, (AvatarCreateRunner) this.argument);
            default:
                return MeetingTipManager.onToastDismiss((MeetingTipManager) this.target, (ConfAppProtos.ZmZpnsToastProto) this.argument);
        }
    }
}
