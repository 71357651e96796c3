/*
 * Holds a TabEntry, controller and chip tab layout as a Runnable, so the
 * IMTabBarController.commitTab call can be deferred and run by whatever thread or queue executes
 * it.
 */
package us.zoom.zimmsg.teamchat.tab;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.proguard.TabEntry;

public final class TabBarCommitter implements Runnable {

    public final TabEntry entry;
    public final IMTabBarController controller;
    public final ZMPrismChipTabLayout layout;

    public TabBarCommitter(TabEntry entry, IMTabBarController controller, ZMPrismChipTabLayout layout) {
        this.entry = entry;
        this.controller = controller;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // The final fields keep exactly the values given to the constructor, so a later run
        // commits that entry.
        IMTabBarController.commitTab(this.entry, this.controller, this.layout);
    }
}
