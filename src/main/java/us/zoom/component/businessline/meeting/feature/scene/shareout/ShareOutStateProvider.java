/*
 * Stateless Function0 that forwards each invoke to the share-out manager's lazyState factory and
 * returns its result as is.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout;

import kotlin.jvm.functions.Function0;

public final class ShareOutStateProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZmShareOutMgr.lazyState();
    }
}
