/*
 * Invoked with no arguments, it forwards a captured target and argument to one of two handlers.
 * For which 0 it calls ZmCreateBOPage.onRunnerConfirm with an AvatarCreateRunner. For any other
 * which it calls MeetingTipManager.onToastClick with a ZmZpnsToastProto.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingTipManager;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoPageSupplierB implements Function0 {
    public final int which;
    public final Object target;
    public final Object argument;

    /**
     * The casts happen only in invoke, so an argument of the wrong class for the chosen branch
     * fails when the supplier runs, not here.
     */
    public CreateBoPageSupplierB(int which, Object obj, Object argument) {
        this.which = which;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onRunnerConfirm((ZmCreateBOPage) this.target, (AvatarCreateRunner) this.argument);
            default:
                return MeetingTipManager.onToastClick((MeetingTipManager) this.target, (ConfAppProtos.ZmZpnsToastProto) this.argument);
        }
    }
}
