/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onBackClicked, and flag 1 calls CreateBoFunctionHelper.handleClose. Any other
 * value clears field J on the target.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CreateBoFunctionHelper;

public final class ProxyThunk1 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk1(Object object, int flag) {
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
            case 1: {
                return CreateBoFunctionHelper.handleClose((CreateBoFunctionHelper)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onBackClicked((ZmCreateBOPage)this.target);
    }
}
