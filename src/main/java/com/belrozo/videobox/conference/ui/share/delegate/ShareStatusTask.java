/*
 * Wraps three no-argument actions in a Kotlin Function0 and runs one of them on the stored target,
 * chosen by the kind given at construction.
 */
package com.belrozo.videobox.conference.ui.share.delegate;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;

/**
 * Function0 that runs one of several screen share or BO page actions, selected by kind.
 */
public final class ShareStatusTask implements Function0 {
    /**
     * Fixed at construction, this selects the branch in invoke, and every value other than 0 or 1
     * falls to the default branch.
     */
    public final int kind;

    public final Object target;

    public ShareStatusTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScreenShareStatusChangedListenerImpl.requestShareStatus((ScreenShareStatusChangedListenerImpl) this.target);
            case 1:
                ((x1_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return ZmCreateBOPage.onCreateBOAction((ZmCreateBOPage) this.target);
        }
    }
}
