/*
 * Packs four no-argument actions into one Function0 class and picks the body by kind on each
 * invoke. The receiver is cast separately in each case, so kind and receiver type must be paired
 * correctly when the object is built.
 */
package com.belrozo.videobox.mynotes.joinfromcall;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.ActionCallbackHost;
import us.zoom.proguard.DialogCallbackHost;

/** Shared Function0 whose body is selected by {@link #kind}. */
public final class JoinFromCallSupplier implements Function0 {
    public final int kind;
    public final Object receiver;

    public JoinFromCallSupplier(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmMyNotesJoinFromCallFragment.bindDismiss((ZmMyNotesJoinFromCallFragment) this.receiver);
            case 1:
                // In this case the receiver is itself a Function0, and it is passed on to
                // invokeCallback.
                return ZmCaptionComponentsKt.invokeCallback((Function0) this.receiver);
            case 2:
                return ActionCallbackHost.runPrimaryAction((ActionCallbackHost) this.receiver);
            // Any kind other than 0, 1 or 2, negatives included, runs the confirm action.
            default:
                return DialogCallbackHost.runConfirmAction((DialogCallbackHost) this.receiver);
        }
    }
}
