/*
 * Function0 over a ZmAbsComposePage and a selector. invoke() downcasts the page to ZmCaptionPage
 * for kind 0, or to ZmCreateAvatarPage for any other kind, and returns the static method's result.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function0;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;

public final class CaptionAvatarFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    /**
     * Typed as the common base class so one field can carry either page. The downcast in invoke()
     * must agree with kind.
     */
    public final ZmAbsComposePage page;

    public CaptionAvatarFunction0(ZmAbsComposePage zmAbsComposePage, int i) {
        this.kind = i;
        this.page = zmAbsComposePage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmCaptionPage.dismissTranscript((ZmCaptionPage) this.page);
        }
        return ZmCreateAvatarPage.onCloseAction((ZmCreateAvatarPage) this.page);
    }
}
