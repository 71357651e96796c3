/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onRemoveRoomClicked, and any other value calls
 * MMCommonMsgFragment.onCommonMsgAction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.fragment.MMCommonMsgFragment;

public final class ProxyThunk7 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk7(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return MMCommonMsgFragment.onCommonMsgAction((MMCommonMsgFragment)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onRemoveRoomClicked((ZmCreateBOPage)this.target);
    }
}
