/*
 * Function0 adapter with one captured receiver: kind 0 calls pageCaptionBridge on the avatar page,
 * kind 1 initialFormBridge on the owner, and other kinds valueBridge on the provider, each after
 * casting target to the matching class.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateOwner;
import us.zoom.proguard.AvatarCreateProvider;

public final class AvatarCreateSupplier2 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Takes the receiver first and the selector second; target must match the class that kind's
     * branch casts to, or invoke throws ClassCastException.
     */
    public AvatarCreateSupplier2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateAvatarPage.pageCaptionBridge((ZmCreateAvatarPage) this.target);
            case 1:
                return AvatarCreateOwner.initialFormBridge((AvatarCreateOwner) this.target);
            default:
                return AvatarCreateProvider.valueBridge((AvatarCreateProvider) this.target);
        }
    }
}
