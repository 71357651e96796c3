/*
 * A Function0 with three bodies chosen by kind: 0 calls
 * ZmShareCommonMgr.provideShareStatusMgrLambda, 1 calls LazyHolder.create, and anything else calls
 * DefaultFactory.createValue.
 */
package us.zoom.component.businessline.meeting.feature.scene.sharecommon;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultFactory;
import us.zoom.proguard.LazyHolder;

public final class ShareCommonValueProvider implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ShareCommonValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmShareCommonMgr.provideShareStatusMgrLambda();
            case 1:
                return LazyHolder.create();
            // Reached for any kind other than 0 or 1.
            default:
                return DefaultFactory.createValue();
        }
    }
}
