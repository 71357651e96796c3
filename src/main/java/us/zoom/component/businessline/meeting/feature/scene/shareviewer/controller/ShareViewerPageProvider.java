/*
 * Binds a target object to one of two static page functions, chosen by the selector. The target is
 * cast only when invoke runs, so the target's type and the selector must agree.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailFragment;

public final class ShareViewerPageProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareViewerPageProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With selector 0 the target must be a ZmShareViewerPageController; any other value casts
        // it to PhonePBXChatMailFragment, so a mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ZmShareViewerPageController.providePage((ZmShareViewerPageController) this.target);
            default:
                return PhonePBXChatMailFragment.provideChatMailValue((PhonePBXChatMailFragment) this.target);
        }
    }
}
