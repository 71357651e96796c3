package us.zoom.component.businessline.meeting.feature.scene.sharecommon;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier with one body, ZmShareCommonMgr's lazy conference-status observer. Each invoke makes a new one.
 */
public final class ShareCommonSessionProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ZmShareCommonMgr.ConfStatusObserver();
    }
}
