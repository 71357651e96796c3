/*
 * A Function0 that runs one of four no-argument bodies on a stored target, chosen by kind. 0, 1
 * and 2 forward to a named helper, and any other value runs an inline branch on a LayoutNode
 * reached from the target.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ComposeActionHost;
import us.zoom.proguard.ComposeContentHost;
import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoLazyProvider implements Function0 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public CreateBoLazyProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.invokeUserItemAction((CreateBoDialogState) this.target);
            case 1:
                return ComposeContentHost.onAction((ComposeContentHost) this.target);
            case 2:
                return ComposeActionHost.performAction((ComposeActionHost) this.target);
            default:
                // Fallback for every kind outside 0 to 2, so target must be a v1.g_2 here.
                v1.g_2 modifierNode = (v1.g_2) this.target;
                LayoutNode layoutNode = androidx.compose.ui.node.k_2.f(modifierNode);
                // The call below is skipped when the node's W flag is set, and either way the
                // result is Unit.
                if (!layoutNode.W) {
                    j0_2.a(layoutNode).d(layoutNode);
                }
                return Unit.INSTANCE;
        }
    }
}
