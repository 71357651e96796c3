/*
 * Wraps one of three receiver-bound actions as a no-argument Function0 so it can be handed to code
 * that expects a plain callback. The selector and receiver are fixed at construction, and invoke
 * casts the receiver to the type that the chosen case needs.
 */
package com.belrozo.videobox.mynotes.joinfromcall;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionCallbackHost;
import us.zoom.proguard.DialogCallbackHost;

/** Shared Function0 whose body is selected by {@link #kind}. */
public final class JoinFromCallProvider implements Function0 {
    public final int kind;
    /**
     * The receiver must be an instance of the type that the case chosen by kind casts to. A
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object receiver;

    public JoinFromCallProvider(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object target = this.receiver;
        switch (i) {
            case 0:
                return ZmMyNotesJoinFromCallFragment.bindGoSetting((ZmMyNotesJoinFromCallFragment) target);
            case 1:
                return ActionCallbackHost.runSecondaryAction((ActionCallbackHost) target);
            default:
                // Every kind other than 0 or 1 lands here and runs the cancel action.
                return DialogCallbackHost.runCancelAction((DialogCallbackHost) target);
        }
    }
}
