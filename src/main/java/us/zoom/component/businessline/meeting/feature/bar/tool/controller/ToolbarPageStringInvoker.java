/*
 * Adapts a fixed text, toolbar item and page controller into a one-argument Kotlin function. Each
 * call passes those three captured values, followed by the incoming string, to
 * ZmToolbarPageController.handleItemString.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ToolbarItem;

public final class ToolbarPageStringInvoker implements Function1 {
    public final String text;
    public final ToolbarItem item;
    public final ZmToolbarPageController controller;

    public ToolbarPageStringInvoker(ZmToolbarPageController controller, String text, ToolbarItem item) {
        this.text = text;
        this.item = item;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String or null, or the cast throws ClassCastException.
        return ZmToolbarPageController.handleItemString(this.text, this.item, this.controller, (String)value);
    }
}
