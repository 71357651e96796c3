/*
 * Static accessor that returns the ui2 reached through co2's a().d().f() chain.
 */
package pbx.chatmail;

import us.zoom.proguard.co2;
import us.zoom.proguard.ui2;

public final class ChatMailServiceProvider {

    public static ui2 getChatMailService(co2 confSdk) {
        return confSdk.a().d().f();
    }
}
