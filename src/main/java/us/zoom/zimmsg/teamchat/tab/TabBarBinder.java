/*
 * Adapts IMTabBarController.bindTab to a Kotlin one-argument function, holding a controller and
 * chip tab layout so each TabEntry passed in is bound against that same pair.
 */
package us.zoom.zimmsg.teamchat.tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.proguard.TabEntry;

public final class TabBarBinder implements Function1 {

    public final IMTabBarController controller;
    public final ZMPrismChipTabLayout layout;

    public TabBarBinder(IMTabBarController controller, ZMPrismChipTabLayout layout) {
        this.controller = controller;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TabEntry or the cast throws ClassCastException; Unit is returned,
        // as a Kotlin function with no meaningful result does.
        IMTabBarController.bindTab((TabEntry) obj, this.controller, this.layout);
        return Unit.INSTANCE;
    }
}
