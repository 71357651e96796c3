/*
 * Selects one of four zero-argument static actions by kind and applies it to the stored receiver,
 * cast to the type that action takes. The action's return value is passed back from invoke().
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.VideoEffectsHomePage;
import us.zoom.proguard.CaptionLanguageHelper;
import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

public final class CaptionSettingsActionFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionSettingsActionFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Branches are tested in the order 0, 1, 2. For example, kind 2 skips the first two tests
        // and calls CaptionLanguageHelper.onLanguageAction.
        if (i == 0) {
            return ZmSetCaptionLanguagePage.saveClickAdapter((ZmSetCaptionLanguagePage) this.target);
        }
        if (i == 1) {
            return VideoEffectsHomePage.startAction((VideoEffectsHomePage) this.target);
        }
        if (i == 2) {
            return CaptionLanguageHelper.onLanguageAction((CaptionLanguageHelper) this.target);
        }
        // Any kind outside 0 to 2 arrives here, including 3 and negatives.
        return CSLChatListCallReceiver.onCallEnded((CSLChatListCallReceiver) this.target);
    }
}
