package com.belrozo.videobox.conference.ui.share.delegate;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;

/**
 * Function0 that supplies a value from the screen share listener or the BO page, selected by kind.
 */
public final class ShareStatusSupplier implements Function0 {
    public final int kind;

    public final Object target;

    public ShareStatusSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads from the screen share listener, and every other kind goes to the BO page,
        // not just 1. The target must have the type cast for its kind.
        switch (this.kind) {
            case 0:
                return ScreenShareStatusChangedListenerImpl.desktopModeListenerOf((ScreenShareStatusChangedListenerImpl) this.target);
            default:
                return ZmCreateBOPage.provideCreateBOContent((ZmCreateBOPage) this.target);
        }
    }
}
