/*
 * Binds a target to a Function0 so callers can fire a prompt-item click or a dialog action without
 * arguments; kind picks the handler and the target is cast to match.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CompanionPromptState;
import us.zoom.proguard.DialogDelegate;

public final class ProxyFunction0Stop implements Function0 {

    public final int kind;

    public final Object target;

    public ProxyFunction0Stop(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 requires a CompanionPromptState target; all other kinds treat it as a
        // DialogDelegate, so the two must be paired correctly at construction.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.onPromptItemClickEntry((CompanionPromptState) this.target);
            default:
                return DialogDelegate.onDialogAction((DialogDelegate) this.target);
        }
    }
}
