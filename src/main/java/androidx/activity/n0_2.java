/*
 * Wraps one of three deferred calls as a no-argument function. Case 0 calls c on a stored
 * dispatcher and returns Unit, case 1 reads a mutable state through a dialog helper, and any other
 * index derives a value from a stored provider.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.MutableState2;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class n0_2 implements Function0 {
    public final int p;
    public final Object B;

    public n0_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                ((OnBackPressedDispatcher) this.B).c();
                return Unit.INSTANCE;
            case 1:
                return ConfirmDialog.readState((MutableState2) this.B);
            default:
                return ZClipsRecordingElementUIKt.deriveFromProvider((Function0) this.B);
        }
    }
}
