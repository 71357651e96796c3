/*
 * Kind 0 reads the primary detail of an EpubNavigator's state. Any other kind passes an x76 target
 * to x76.d.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.x76;

public final class FieldOrDefaultThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public FieldOrDefaultThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.primary.detail;
            // Any nonzero kind lands here, including negatives, so the target must then be an x76.
            default:
                return x76.d((x76) this.target);
        }
    }
}
