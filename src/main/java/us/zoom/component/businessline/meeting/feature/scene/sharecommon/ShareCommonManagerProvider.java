/*
 * Passes the stored target to ZmShareCommonMgr.provideShareStateOfLambda or
 * StateController.requestState, chosen by kind, and returns the result.
 */
package us.zoom.component.businessline.meeting.feature.scene.sharecommon;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateController;

public final class ShareCommonManagerProvider implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target before kind, the reverse of the field order.
     */
    public ShareCommonManagerProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmShareCommonMgr.provideShareStateOfLambda((ZmShareCommonMgr) this.target);
            default:
                return StateController.requestState((StateController) this.target);
        }
    }
}
