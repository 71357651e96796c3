package us.zoom.component.businessline.meeting.feature.scene.sharecommon;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier with one body. Each invoke calls provideConfStatusObserver again.
 */
public final class ShareCommonSessionProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ZmShareCommonMgr.provideConfStatusObserver();
    }
}
