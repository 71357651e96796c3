/*
 * Two-argument Kotlin function that dispatches on kind. Kind 0 passes an old and a new UI state to
 * the toolbar container's change handler, and any other kind renders compose content from the
 * stored state.
 */
package us.zoom.feature.annotate.toolbar.toolbar;

import kotlin.jvm.functions.Function2;

import us.zoom.component.sdk.annotatedef.def.AnnoUIState;
import us.zoom.proguard.ComposeContentRenderer;
import us.zoom.proguard.ComposeContentState;

public final class ToolbarStateFunction implements Function2 {
    public final int switching_field;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return AnnoToolbarContainer.onUIStateChanged((AnnoToolbarContainer) this.target, (AnnoUIState) obj, (AnnoUIState) obj2);
            default:
                // Here the second argument must be a boxed Integer, and a null one throws
                // NullPointerException when it is unboxed.
                return ComposeContentRenderer.render((ComposeContentState) this.target, (b2.m_2) obj, ((Integer) obj2).intValue());
        }
    }

    public ToolbarStateFunction(Object target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }
}
