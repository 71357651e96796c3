/*
 * Zero-argument Kotlin function that builds an object from its stored target. Kind 0 treats the
 * target as a Context for the toolbar container, and any other kind treats it as a caption detail
 * controller.
 */
package us.zoom.feature.annotate.toolbar.toolbar;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.controller.ZmCaptionDetailController;
import us.zoom.proguard.CaptionModeView;

public final class ToolbarSupplierFunction implements Function0 {
    public final int switching_field;
    public final Object target;

    @Override
    public final Object invoke() {
        // The result is typed as Object, so callers must cast it.
        switch (this.switching_field) {
            case 0:
                return AnnoToolbarContainer.createForContext((Context) this.target);
            default:
                return CaptionModeView.createFromController((ZmCaptionDetailController) this.target);
        }
    }

    public ToolbarSupplierFunction(Object target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }
}
