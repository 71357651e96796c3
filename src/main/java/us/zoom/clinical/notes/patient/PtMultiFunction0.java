/*
 * No-argument function that routes invoke by index to one static call, passing the target cast to
 * that call's type and returning its result. Index 0 goes to CNotePtListLogic.obtainViewModel, 1
 * to ZmCaptionPage.closeTranslationLanguage, 2 to CaptionSettingsHelper.createLazyValue, and any
 * other to LazyValueSource.
 */
package us.zoom.clinical.notes.patient;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.page.ZmCaptionPage;
import us.zoom.proguard.CaptionSettingsHelper;
import us.zoom.proguard.LazyValueSource;

public final class PtMultiFunction0 implements Function0 {
    public final int index;
    public final Object target;

    public PtMultiFunction0(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CNotePtListLogic.obtainViewModel((CNotePtListLogic) target);
            case 1:
                return ZmCaptionPage.closeTranslationLanguage((ZmCaptionPage) target);
            case 2:
                return CaptionSettingsHelper.createLazyValue((CaptionSettingsHelper) target);
            // Any index outside 0 to 2, including a negative one, falls through to this branch.
            default:
                return LazyValueSource.createLazyValue((LazyValueSource) target);
        }
    }
}
