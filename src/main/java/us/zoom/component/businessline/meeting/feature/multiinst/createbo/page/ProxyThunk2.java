/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onCreateClicked, and flag 1 calls CreateBoFunctionHelper.handleOpen. Any other
 * value treats the target as another Function0 and passes it to CallbackHelperA.invokeCallback.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CallbackHelperA;
import us.zoom.proguard.CreateBoFunctionHelper;

public final class ProxyThunk2 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk2(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return CallbackHelperA.invokeCallback((Function0)this.target);
            }
            case 1: {
                return CreateBoFunctionHelper.handleOpen((CreateBoFunctionHelper)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onCreateClicked((ZmCreateBOPage)this.target);
    }
}
