/*
 * Function1 that pairs one captured object with the runtime argument. kind picks which of two
 * targets receives them, and the captured object is cast to the type that target needs only when
 * invoke runs.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import us.zoom.unite.navigation.NavigationHandler;

public final class PagerSwitchFunction1B implements Function1 {
    public final int kind;
    public final Object captured;

    public PagerSwitchFunction1B(Object value, int kind) {
        this.kind = kind;
        this.captured = value;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // With kind 0 the captured object must be a Function0 and the argument a Unit. A
                // mismatch surfaces as ClassCastException here, not at construction.
                return ImagesPreviewPagerKt.onPageSelected((Function0) this.captured, (Unit) value);
            default:
                return NavigationHandler.handleNavigationAction((String) this.captured, (JSONObject) value);
        }
    }
}
