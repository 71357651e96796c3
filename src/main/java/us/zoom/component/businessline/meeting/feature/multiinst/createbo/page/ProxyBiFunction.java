/*
 * Adapts a two-argument callback to one of two fixed render calls, picked by $flag when the object
 * is built. Flag 0 calls ZmCreateBOPage.renderHeader with the stored owner; any other flag calls
 * ScreenComposables.renderScreen with the owner as a ScreenState. The stored index is passed
 * through on every call, and the second argument is unboxed, so it must be a non-null Integer.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ScreenComposables;
import us.zoom.proguard.ScreenState;

public final class ProxyBiFunction implements Function2 {
    public final int $flag;
    public final Object $this;
    public final int $index;

    /**
     * Arguments arrive as index, flag, owner, which is not the order the fields are declared in.
     */
    public ProxyBiFunction(int index, int flag, Object owner) {
        this.$flag = flag;
        this.$this = owner;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$flag) {
            default: {
                return ScreenComposables.renderScreen((ScreenState)this.$this, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
            }
            case 0: 
        }
        return ZmCreateBOPage.renderHeader((ZmCreateBOPage)this.$this, this.$index, (b2.m_2)object, ((Integer)object2).intValue());
    }
}
