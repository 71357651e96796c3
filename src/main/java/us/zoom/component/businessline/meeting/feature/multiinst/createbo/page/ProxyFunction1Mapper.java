/*
 * Converts one argument according to $flag. Flag 0 calls ZmCreateBOPage.applyListSemantics, flag 1
 * passes a Boolean to ToggleHandler.onToggled, and any other value packs the two float fields of
 * the argument into one long.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import t2.d_2;

import us.zoom.proguard.ToggleHandler;

import v0.p_2;

public final class ProxyFunction1Mapper implements Function1 {
    public final int $flag;

    public ProxyFunction1Mapper(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                p_2 point = (p_2)object;
                float x = point.a;
                float y = point.b;
                // packs the raw bits of both coordinates into one long, first in the high half
                long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new d_2(packed);
            }
            case 1: {
                return ToggleHandler.onToggled((Boolean)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.applyListSemantics((r3.j0_2)object);
    }
}
