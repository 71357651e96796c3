/*
 * Bundles a receiver with a branch number so that one of three static calls can run later through
 * Kotlin's Function0 interface. invoke casts the receiver to the type the selected branch needs
 * and returns whatever that call returns.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ListStateHolder;
import us.zoom.proguard.LobbyItem;
import us.zoom.proguard.ScreenStateOwner;

/**
 * Route no-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderPanelItem(...)
 * kind 1 -> ListStateHolder.createListState(...)
 * kind 2 -> ScreenStateOwner.createContentState(...)
 */
public final class PreMeetingNoArgRouterH implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterH(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.renderPanelItem((LobbyItem) target);
            case 1:
                return ListStateHolder.createListState((ListStateHolder) target);
            // Reached by kind 2 and by any other value that is not 0 or 1.
            default:
                return ScreenStateOwner.createContentState((ScreenStateOwner) target);
        }
    }
}
