/*
 * Applies one of two calls to the single argument using the captured target, chosen by $flag. Flag
 * 0 passes target as a String to ZmCreateBOPage.setTitleSemantics. Any other value casts target to
 * ComposeItemHandler and calls handleComposeItem.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ComposeItemHandler;

public final class ProxyFunction1Pair implements Function1 {
    public final int $flag;
    public final Object target;

    public ProxyFunction1Pair(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return ComposeItemHandler.handleComposeItem((ComposeItemHandler)this.target, (w0_2)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.setTitleSemantics((String)this.target, (r3.j0_2)object);
    }
}
