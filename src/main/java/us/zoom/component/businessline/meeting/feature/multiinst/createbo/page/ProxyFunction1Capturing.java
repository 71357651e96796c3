/*
 * Captures two values and applies one of two calls to the single argument, chosen by $flag. Flag 0
 * calls ZmCreateBOPage.buildRoomList with target and with $this as the page. Any other flag casts
 * both captured values to String and hands them to SemanticsHelper.applyLabels. The captured types
 * must suit the flag or the cast fails at call time.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SemanticsHelper;

public final class ProxyFunction1Capturing implements Function1 {
    public final int $flag;
    public final Object target;
    public final Object $this;

    public ProxyFunction1Capturing(int flag, Object first, Object second) {
        this.$flag = flag;
        this.target = first;
        this.$this = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return SemanticsHelper.applyLabels((String)this.target, (String)this.$this, (r3.j0_2)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.buildRoomList((h9.f_2)this.target, (ZmCreateBOPage)this.$this, (f1.f0_2)object);
    }
}
