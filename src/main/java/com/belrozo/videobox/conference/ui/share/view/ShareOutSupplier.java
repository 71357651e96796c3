/*
 * Supplies one of three objects through a Kotlin Function0, chosen by the kind given at
 * construction; no target is stored.
 */
package com.belrozo.videobox.conference.ui.share.view;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MoreReactionItem;
import us.zoom.proguard.InstanceProvider;

public final class ShareOutSupplier implements Function0 {
    public final int kind;

    public ShareOutSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the annotation view model, kind 1 the MoreReactionItem.create result, and
        // any other kind the InstanceProvider result.
        switch (this.kind) {
            case 0:
                return ShareOutUiFragmentWrapper.provideAnnotationViewModel();
            case 1:
                return MoreReactionItem.create();
            default:
                return InstanceProvider.provide();
        }
    }
}
