/*
 * One-argument Kotlin function that casts its argument to SemanticsPropertyReceiver, does nothing
 * with it, and returns Unit.INSTANCE.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarElementMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast still runs, so any argument of another type throws ClassCastException instead
        // of being ignored.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        return Unit.INSTANCE; // the toolbar element's clearAndSetSemantics { } block (clearSemantics)
    }
}
