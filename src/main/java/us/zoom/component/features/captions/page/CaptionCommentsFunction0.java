/*
 * One Function0 for two actions. Kind 0 calls ZmCaptionPage.closeSpeakingLanguage on the stored
 * receiver, and any other kind calls MMCommentsFragment.onCommentsAction on it.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.view.mm.MMCommentsFragment;

public final class CaptionCommentsFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionCommentsFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 0) {
            return ZmCaptionPage.closeSpeakingLanguage((ZmCaptionPage) this.target);
        }
        // Taken for every kind except 0, so the receiver must be an MMCommentsFragment.
        return MMCommentsFragment.onCommentsAction((MMCommentsFragment) this.target);
    }
}
