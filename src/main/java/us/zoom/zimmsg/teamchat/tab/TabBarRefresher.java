/*
 * Holds a TabEntry, controller and chip tab layout as a Runnable, letting the
 * IMTabBarController.refreshTab call for that entry run later on whichever thread executes it.
 */
package us.zoom.zimmsg.teamchat.tab;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.proguard.TabEntry;

public final class TabBarRefresher implements Runnable {

    public final IMTabBarController controller;
    public final TabEntry entry;
    public final ZMPrismChipTabLayout layout;

    /**
     * Arguments come in entry, controller, layout order, matching refreshTab, even though the
     * controller field is declared first.
     */
    public TabBarRefresher(TabEntry entry, IMTabBarController controller, ZMPrismChipTabLayout layout) {
        this.controller = controller;
        this.entry = entry;
        this.layout = layout;
    }

    @Override
    public final void run() {
        IMTabBarController.refreshTab(this.entry, this.controller, this.layout);
    }
}
