/*
 * Kind 0 invokes target as a Function0 and returns Unit. Other kinds cast target to pl5 and return
 * TranscriptionMgr.i for it.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.features.transcription.TranscriptionMgr;
import us.zoom.proguard.pl5;

public final class TranscriptionTaskAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The parameter order is target, then kind; the casts are checked only on invoke.
     */
    public TranscriptionTaskAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                return TranscriptionMgr.i((pl5) target);
        }
    }
}
