/*
 * Converts one argument according to $flag. Flag 0 calls ZmCreateBOPage.applyButtonSemantics, flag
 * 1 passes a Boolean to ToggleHandler.onCheckedChanged, and any other value unpacks a long into a
 * pair of ints.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ToggleHandler;

import v0.p_2;

public final class ProxyFunction1Converter implements Function1 {
    public final int $flag;

    public ProxyFunction1Converter(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                // splits the packed value into its high and low 32 bits
                long l = ((f4.m_2)object).a;
                // For example, a packed value of 0x0000000300000005 gives 3 as the first int and 5
                // as the second. The shift keeps the sign of the high half.
                return new p_2((int)(l >> 32), (int)(l & 0xffffffffL));
            }
            case 1: {
                return ToggleHandler.onCheckedChanged((Boolean)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.applyButtonSemantics((r3.j0_2)object);
    }
}
