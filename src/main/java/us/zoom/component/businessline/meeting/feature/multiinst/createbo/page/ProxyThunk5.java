/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onDismissDialog. Any other value sets field J of the target to false and returns
 * Unit.INSTANCE.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProxyThunk5 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk5(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                ((v0.m_2)this.target).J = false;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        return ZmCreateBOPage.onDismissDialog((ZmCreateBOPage)this.target);
    }
}
