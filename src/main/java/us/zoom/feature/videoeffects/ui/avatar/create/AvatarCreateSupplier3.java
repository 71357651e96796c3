/*
 * Dispatches a Function0 call to one of four static bridges by kind, casting the single captured
 * target to the page, owner, provider or loader class that the chosen bridge expects and returning
 * its result unchanged.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateLoader;
import us.zoom.proguard.AvatarCreateOwner;
import us.zoom.proguard.AvatarCreateProvider;

public final class AvatarCreateSupplier3 implements Function0 {
    public final int kind;
    public final Object target;

    public AvatarCreateSupplier3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateAvatarPage.pageCaptionPairBridge((ZmCreateAvatarPage) this.target);
            case 1:
                return AvatarCreateOwner.ownerStateBridge((AvatarCreateOwner) this.target);
            case 2:
                return AvatarCreateProvider.stateBridge((AvatarCreateProvider) this.target);
            // Kinds 3 and up, and negative kinds, reach this branch, so target must then be an
            // AvatarCreateLoader.
            default:
                return AvatarCreateLoader.loadBridge((AvatarCreateLoader) this.target);
        }
    }
}
