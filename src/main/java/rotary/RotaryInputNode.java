/*
 * A Modifier node that answers rotary scroll events through a replaceable handler. The pre-event
 * callback always returns false. The main callback delegates to rotaryHandler when one is set.
 */
package rotary;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class RotaryInputNode extends Modifier.Node implements RotaryInputHandler {
    /**
     * Public and mutable; while it is null, onRotaryScrollEvent returns false for every event.
     */
    public Function1<? super RotaryScrollEvent, Boolean> rotaryHandler;

    // Never called; the body only throws.
    public RotaryInputNode() {
        throw null;
    }

    /**
     * The int argument is ignored, and rotaryHandler starts as null.
     */
    public RotaryInputNode(int i) {}

    @Override
    public final boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        return false;
    }

    @Override
    public final boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        Function1<? super RotaryScrollEvent, Boolean> function1 = this.rotaryHandler;
        // The field is copied to a local first, so the null check and the call use the same
        // handler even if it is reassigned in between.
        if (function1 != null) {
            return function1.invoke(rotaryScrollEvent).booleanValue();
        }
        return false;
    }
}
