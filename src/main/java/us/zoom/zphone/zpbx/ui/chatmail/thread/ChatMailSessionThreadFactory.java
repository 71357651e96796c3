/*
 * Supplier that returns the result of the session thread view model's static getLoginAppStatic
 * each time it is invoked.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread;

import kotlin.jvm.functions.Function0;

public final class ChatMailSessionThreadFactory implements Function0 {
    @Override
    public final Object invoke() {
        return CmmChatMailSessionThreadViewModel.getLoginAppStatic();
    }
}
