/*
 * Zero-argument callback whose caseId picks the action: 0 runs the stored Composer and returns
 * Unit, and any other id returns gn7.l of the stored ZmHostSettingController.
 */
package app.download;

import tasks.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.controller.ZmHostSettingController;
import us.zoom.proguard.gn7;

public final class SingleCaseFunction0 implements Function0 {

    public final int caseId;
    public final Object receiver;

    public SingleCaseFunction0(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The receiver must match the cast in the chosen case, or invoke throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                ((Composer) this.receiver).run();
                return Unit.INSTANCE;
            default:
                return gn7.l((ZmHostSettingController) this.receiver);
        }
    }
}
