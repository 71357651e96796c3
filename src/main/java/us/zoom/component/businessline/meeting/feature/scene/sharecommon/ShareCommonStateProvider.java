/*
 * A Function0 that holds only kind and, when invoked, returns
 * ZmShareCommonMgr.provideShareControllerLambda() for 0 or DefaultFactory.createState() for any
 * other value.
 */
package us.zoom.component.businessline.meeting.feature.scene.sharecommon;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultFactory;

public final class ShareCommonStateProvider implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ShareCommonStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmShareCommonMgr.provideShareControllerLambda();
            // Negative or large kinds also reach this default branch.
            default:
                return DefaultFactory.createState();
        }
    }
}
