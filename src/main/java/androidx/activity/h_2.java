/*
 * Wraps one of two deferred calls as a no-argument function, chosen by the case index fixed at
 * construction: case 0 passes the stored payload to a ComponentActivity helper, and any other
 * index resolves content from a stored function.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.fusion.component.image.FusionImageKt;

public final class h_2 implements Function0 {
    public final int p;
    public final Object B;

    public h_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        // The payload is cast only when invoke runs, so a payload of the wrong type for its case
        // fails with ClassCastException at that point.
        switch (this.p) {
            case 0:
                return ComponentActivity.R((ComponentActivity) this.B);
            default:
                return FusionImageKt.resolveContent((Function0) this.B);
        }
    }
}
