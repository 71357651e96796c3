/*
 * Four zero-argument actions sit behind Function0, each run on the stored receiver cast to its
 * type. Kind 0 calls ZmSetCaptionLanguagePage.backClickAdapter, 1 calls
 * VideoEffectsHomePage.pauseAction, 2 calls CaptionSettingsHelper.onSettingsAction, and any other
 * kind calls ZClipsCaptureHelper.onCaptureAction.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.VideoEffectsHomePage;
import us.zoom.proguard.CaptionSettingsHelper;
import us.zoom.zclips.capture.ZClipsCaptureHelper;

public final class CaptionSettingsFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    /**
     * Its class must match kind, and a mismatch surfaces as ClassCastException only when invoke()
     * runs.
     */
    public final Object target;

    public CaptionSettingsFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmSetCaptionLanguagePage.backClickAdapter((ZmSetCaptionLanguagePage) this.target);
        }
        if (i == 1) {
            return VideoEffectsHomePage.pauseAction((VideoEffectsHomePage) this.target);
        }
        if (i == 2) {
            return CaptionSettingsHelper.onSettingsAction((CaptionSettingsHelper) this.target);
        }
        // Catch-all branch for every kind other than 0, 1 and 2.
        return ZClipsCaptureHelper.onCaptureAction((ZClipsCaptureHelper) this.target);
    }
}
