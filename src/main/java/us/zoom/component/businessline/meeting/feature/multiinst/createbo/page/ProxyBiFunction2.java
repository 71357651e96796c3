/*
 * Adapts a two-argument callback to one of three render calls, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.renderRow, flag 1 calls ZmMyRecurrMeetingFragment.renderContent, and any other
 * value calls CallbackHelperA.renderCallback. Each call gets the stored $context cast to that
 * branch's type, the stored index and both arguments.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.premeeting.ui.ZmMyRecurrMeetingFragment;
import us.zoom.proguard.ChatDataCallback;
import us.zoom.proguard.CallbackHelperA;

public final class ProxyBiFunction2 implements Function2 {
    public final int $flag;
    public final Object $context;
    public final int $index;

    public ProxyBiFunction2(int index, int flag, Object owner) {
        this.$flag = flag;
        this.$context = owner;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$flag) {
            default: {
                return CallbackHelperA.renderCallback((ChatDataCallback)this.$context, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
            }
            case 1: {
                return ZmMyRecurrMeetingFragment.renderContent((ZmMyRecurrMeetingFragment)this.$context, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
            }
            // Case 0 leaves the switch and reaches the final return. Flags 0 and 1 are therefore
            // the only values that skip the default branch.
            case 0: 
        }
        return ZmCreateBOPage.renderRow((ZmCreateBOPage)this.$context, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
    }
}
