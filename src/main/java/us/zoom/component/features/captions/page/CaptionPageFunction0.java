/*
 * Function0 with one receiver and a selector. Kind 0 calls ZmCaptionPage.closeLanguageDialog on
 * the receiver, any other kind passes it as an x1_2 to CaptionPageHelper.toggleState, and the
 * result is returned.
 */
package us.zoom.component.features.captions.page;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CaptionPageHelper;

public final class CaptionPageFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionPageFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmCaptionPage.closeLanguageDialog((ZmCaptionPage) this.target);
        }
        // The receiver here is an x1_2 value, not a page.
        return CaptionPageHelper.toggleState((x1_2) this.target);
    }
}
