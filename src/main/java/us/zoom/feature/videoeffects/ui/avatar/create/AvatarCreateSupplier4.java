/*
 * Function0 adapter spanning three unrelated receivers: kind 0 calls the avatar page bridge, kind
 * 1 the ZappExternalViewModel bridge and any other kind the PhonePBXHistoryNewFragment bridge,
 * each with target cast to that receiver.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import kotlin.jvm.functions.Function0;

import us.zoom.zapp.viewmodel.ZappExternalViewModel;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class AvatarCreateSupplier4 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Argument order is receiver then selector; the pairing is not checked until invoke casts
     * target.
     */
    public AvatarCreateSupplier4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateAvatarPage.pageCaptionStateBridge((ZmCreateAvatarPage) this.target);
            case 1:
                return ZappExternalViewModel.valueBridge((ZappExternalViewModel) this.target);
            default:
                return PhonePBXHistoryNewFragment.openSettingsBridge((PhonePBXHistoryNewFragment) this.target);
        }
    }
}
