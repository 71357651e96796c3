/*
 * Implements ol6.f_2 by passing each holder, menu item and position call unchanged to
 * PhonePBXChatMailFragment.b0. It also offers a static getter that follows co2's a().d().c() chain
 * to a ui2.
 */
package pbx.chatmail;

import us.zoom.proguard.co2;
import us.zoom.proguard.ol6;
import us.zoom.proguard.rl6;
import us.zoom.proguard.ui2;
import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailFragment;

public final class ChatMailActionHandler implements ol6.f_2 {


    @Override
    public void a(ol6.d_2 holder,
            rl6 menuItem, int position) {
        PhonePBXChatMailFragment.b0(holder, menuItem, position);
    }

    public static ui2 fetchChatMailService(co2 debugConfAPI) {
        return debugConfAPI.a().d().c();
    }
}
