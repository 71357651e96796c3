/*
 * Selects among four argument-free static bridge calls by kind, letting one Function0 class stand
 * in for several suppliers; nothing is captured, so instances differ only by kind.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateHelper;
import us.zoom.proguard.AvatarCreateInfoHelper;
import us.zoom.zapp.misc.BasicModeUIMgr;

public final class AvatarCreateSupplier implements Function0 {
    public final int kind;

    public AvatarCreateSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateAvatarPage.captionStateBridge();
            case 1:
                return AvatarCreateHelper.homepageBridge();
            case 2:
                return AvatarCreateInfoHelper.infoStateBridge();
            // Every kind above 2, and any negative kind, returns the BasicModeUIMgr bridge result.
            default:
                return BasicModeUIMgr.instanceBridge();
        }
    }
}
