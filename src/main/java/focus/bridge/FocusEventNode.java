package focus.bridge;

import androidx.compose.ui.focus.b_2$a;

public final class FocusEventNode extends androidx.compose.ui.e_2.c_2 implements FocusEventReceiver {
    public b_2$a focusCallback;

    @Override
    public final void onFocusEvent(PageState focusState) {
        this.focusCallback.val$p.invoke(focusState);
    }
}
