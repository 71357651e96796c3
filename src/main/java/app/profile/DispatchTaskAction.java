/*
 * Kind 0 calls i_2.c with target as the o0_2 and a new ToggleFlagCoroutine built from callback,
 * then returns Unit. Other kinds return TranscriptionMgr.n for target and callback.
 */
package app.profile;

import f10.i_2;
import f10.o0_2;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.TranscriptionMgr;
import us.zoom.proguard.pl5;

public final class DispatchTaskAction implements Function0 {
    public final int kind;
    public final Object target, callback;

    /**
     * kind comes first here, unlike the classes that take target before kind.
     */
    public DispatchTaskAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, callback must be an x1_2. For other kinds it must be a Function0.
                // Either cast fails only at invoke.
                i_2.c((o0_2) target, null, null, new ToggleFlagCoroutine((x1_2) callback, null), 3);
                return Unit.INSTANCE;
            default:
                return TranscriptionMgr.n((pl5) target, (Function0) callback);
        }
    }
}
