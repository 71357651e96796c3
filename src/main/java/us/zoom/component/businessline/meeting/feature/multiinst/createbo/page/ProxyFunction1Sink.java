/*
 * Maps one argument through a call chosen by $flag, with no captured state. Flag 0 passes an
 * AvatarCreateRunner to ZmCreateBOPage.toUserState. Any other value passes a DeepfakeUiObserver to
 * ZmDeepfakeUniversalUiSink.callShowDeepfakeDetectionDisclaimer.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDeepfakeUniversalUiSink;
import us.zoom.proguard.DeepfakeUiObserver;
import us.zoom.proguard.AvatarCreateRunner;

public final class ProxyFunction1Sink implements Function1 {
    public final int $flag;

    public ProxyFunction1Sink(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return ZmDeepfakeUniversalUiSink.callShowDeepfakeDetectionDisclaimer((DeepfakeUiObserver)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.toUserState((AvatarCreateRunner)object);
    }
}
