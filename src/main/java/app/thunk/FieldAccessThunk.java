/*
 * Kind 0 reads the primary content of an EpubNavigator's state. Kind 1 passes a pb5 target to a
 * static accessor on pb5, and any other kind passes an x70 target to one on x70.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.pb5;
import us.zoom.proguard.x70;

public final class FieldAccessThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public FieldAccessThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind and target must match, because the cast happens only when invoke runs.
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.primary.content;
            case 1:
                return pb5.j((pb5) this.target);
            default:
                return x70.j((x70) this.target);
        }
    }
}
