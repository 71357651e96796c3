/*
 * Forwards one argument to a handler bound to the captured $this, chosen by $flag. Flag 0 passes a
 * String to ZmCreateBOPage.onNameChanged. Any other value passes a ChatInfoAction to
 * MMChatInfoV2Fragment.onChatInfoAction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ChatInfoAction;
import us.zoom.zimmsg.chats.chatinfo.v2.MMChatInfoV2Fragment;

public final class ProxyFunction1Handler implements Function1 {
    public final int $flag;
    public final Object $this;

    public ProxyFunction1Handler(Object object, int flag) {
        this.$flag = flag;
        this.$this = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$flag) {
            default: {
                return MMChatInfoV2Fragment.onChatInfoAction((MMChatInfoV2Fragment)this.$this, (ChatInfoAction)object);
            }
            case 0: 
        }
        return ZmCreateBOPage.onNameChanged((ZmCreateBOPage)this.$this, (String)object);
    }
}
