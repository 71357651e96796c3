/*
 * Routes two unrelated callbacks to one stored target: a chip-tab selection goes to
 * SubNavigationHandler.onChipClick, and Consumer.accept goes to the target as a
 * Dispatcher.Handler. Each method casts the target, so an instance only works for the callback
 * that matches its target's type.
 */
package us.zoom.unite.navigation;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;

import dispatch.Dispatcher;
import dispatch.Payload;
import functions.Consumer;

public final class ChipTabListenerAdapter implements ZMPrismChipTabLayout.OnChipTabSelectListener, Consumer {

    public final Object target;

    public ChipTabListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onChipSelected(ZMPrismChipTabLayout.ChipTab chipTab, ZMPrismChipTabLayout zMPrismChipTabLayout) {
        SubNavigationHandler.onChipClick((SubNavigationHandler) this.target, chipTab, zMPrismChipTabLayout);
    }

    @Override
    public void accept(Object obj) {
        ((Dispatcher.Handler) this.target).handle((Payload) obj);
    }
}
