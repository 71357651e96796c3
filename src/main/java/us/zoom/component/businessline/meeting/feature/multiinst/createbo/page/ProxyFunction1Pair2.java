/*
 * Applies one of two calls using the captured target, chosen by $flag. Flag 0 passes target as a
 * String to ZmCreateBOPage.setDescriptionSemantics. Any other value calls
 * ZmPListUniversalUISink.participantActionBarActionsChangedAction with a ConfInstInfo2 target and
 * a PListCallback2 argument. The target is cast only when the object is invoked, so a mismatch
 * surfaces at call time.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.PListCallback2;
import us.zoom.proguard.ConfInstInfo2;

public final class ProxyFunction1Pair2
implements Function1 {
    public final int $flag;
    public final Object target;

    public ProxyFunction1Pair2(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return ZmPListUniversalUISink.participantActionBarActionsChangedAction((ConfInstInfo2)this.target, (PListCallback2)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.setDescriptionSemantics((String)this.target, (r3.j0_2)object);
    }
}
