/*
 * Maps one argument through a handler chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.applyHeaderSemantics, and any other value passes the argument as an ItemEvent to
 * ItemEventHandler.handleItemEvent. The object holds only the final flag.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ItemEvent;
import us.zoom.proguard.ItemEventHandler;

public final class ProxyFunction1 implements Function1 {
    public final int $flag;

    public ProxyFunction1(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return ItemEventHandler.handleItemEvent((ItemEvent)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.applyHeaderSemantics((r3.j0_2)object);
    }
}
