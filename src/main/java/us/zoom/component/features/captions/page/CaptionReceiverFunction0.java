/*
 * Function0 holding one receiver. Kind 0 calls ZmCaptionPage.toggleCaptions, any other kind calls
 * CSLChatListCallReceiver.onCallStateChanged, and the chosen call's result is returned.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

public final class CaptionReceiverFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionReceiverFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 0) {
            return ZmCaptionPage.toggleCaptions((ZmCaptionPage) this.target);
        }
        // Default for all kinds except 0. A receiver of the wrong class throws ClassCastException.
        return CSLChatListCallReceiver.onCallStateChanged((CSLChatListCallReceiver) this.target);
    }
}
