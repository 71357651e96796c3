/*
 * A Function0 over two actions. Selector 0 passes a stored ZmPreCreateBOOptionItem to
 * onOptionClick. Any other selector runs an inline branch on a v1.g_2, using its W, d0 and X, and
 * returns TRUE.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import androidx.compose.ui.platform.l4_2;

import kotlin.jvm.functions.Function0;

import app.inline.c2_2;

import us.zoom.proguard.ZmPreCreateBOOptionItem;

public final class CreateBoShowAction implements Function0 {
    public final int kind;
    public final Object target;

    public CreateBoShowAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onOptionClick((ZmPreCreateBOOptionItem) this.target);
            default:
                v1.g_2 node = (v1.g_2) this.target;
                c2_2 state = node.W;
                s2.a0_2 updateMessageExtrasUseCase = node.d0;
                boolean readOnly = node.X;
                // When b() on W is false, a0_2.b runs on d0 and the keyboard is left alone. The
                // keyboard is shown only when b() is true and X is false.
                if (!state.b()) {
                    s2.a0_2.b(updateMessageExtrasUseCase);
                } else if (!readOnly) {
                    l4_2 keyboardController = state.c;
                    // A null controller in c is skipped, and the branch still returns TRUE.
                    if (keyboardController != null) {
                        keyboardController.show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
