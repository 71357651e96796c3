/*
 * Same dispatch shape as the element action: a Function2 whose kind picks either UserItemRow or
 * the content host's renderContent, fed the stored target and flags plus both invoke arguments.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ComposeContentHost;
import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoElementBinder implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * flags comes first here although it is declared last, so callers must pass arguments in this
     * order.
     */
    public CreateBoElementBinder(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.UserItemRow((CreateBoDialogState) this.target, this.flags, (b2.m_2) composer, ((Integer) changed).intValue());
            default:
                return ComposeContentHost.renderContent((ComposeContentHost) this.target, this.flags, (b2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
