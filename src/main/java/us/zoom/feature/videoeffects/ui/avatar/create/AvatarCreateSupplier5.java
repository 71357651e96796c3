/*
 * Chooses between two capture-free static calls: kind 0 returns
 * ZmCreateAvatarPage.captionPairBridge() and every other kind returns
 * AvatarCreateRunner.runBridge().
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateRunner;

public final class AvatarCreateSupplier5 implements Function0 {
    public final int kind;

    public AvatarCreateSupplier5(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateAvatarPage.captionPairBridge();
            // No state is kept, so repeated invokes make the same call again.
            default:
                return AvatarCreateRunner.runBridge();
        }
    }
}
