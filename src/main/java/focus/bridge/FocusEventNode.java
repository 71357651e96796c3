/*
 * Compose modifier node that passes every focus-state change it receives to focusCallback.
 */
package focus.bridge;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusEventNode extends Modifier.Node implements FocusEventModifierNode {
    public Function1<? super FocusState, Unit> focusCallback;

    @Override
    public final void onFocusEvent(FocusState focusState) {
        // Called without a null check, so focusCallback must be assigned before the first focus
        // event.
        this.focusCallback.invoke(focusState);
    }
}
