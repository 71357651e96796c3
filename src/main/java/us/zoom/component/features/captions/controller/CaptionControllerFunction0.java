/*
 * Three zero-argument actions sit behind one Function0, and the stored receiver is cast according
 * to kind. Kind 0 calls ZmCaptionPageController.invokeSwitchToSettingsUnit, kind 1 calls
 * ZmCreateAvatarPage.onCreateAction, and any other kind calls AanPageController.onSecondaryAction.
 */
package us.zoom.component.features.captions.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;
import us.zoom.proguard.AanPageController;

public final class CaptionControllerFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionControllerFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmCaptionPageController.invokeSwitchToSettingsUnit((ZmCaptionPageController) this.target);
        }
        if (i == 1) {
            return ZmCreateAvatarPage.onCreateAction((ZmCreateAvatarPage) this.target);
        }
        // Fallback for all other kinds, so an unexpected selector is not rejected and runs this
        // branch whenever the receiver is an AanPageController.
        return AanPageController.onSecondaryAction((AanPageController) this.target);
    }
}
