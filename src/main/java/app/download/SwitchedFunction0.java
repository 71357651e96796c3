/*
 * Zero-argument callback whose caseId picks one of four actions on the stored receiver: running a
 * Runnable, ZmCreateBOPage.K0, gn7.j or p33.d, with every id above 2 taking the last.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.component.features.captions.controller.ZmHostSettingController;
import us.zoom.proguard.gn7;
import us.zoom.proguard.p33;

public final class SwitchedFunction0 implements Function0 {

    public final int caseId;
    public final Object receiver;

    public SwitchedFunction0(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                Runnable runnable = (Runnable) this.receiver;
                // A null Runnable is skipped, but the call still returns Unit.
                if (runnable != null) {
                    runnable.run();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ZmCreateBOPage.K0((ZmCreateBOPage) this.receiver);
            case 2:
                return gn7.j((ZmHostSettingController) this.receiver);
            default:
                return p33.d((p33) this.receiver);
        }
    }
}
