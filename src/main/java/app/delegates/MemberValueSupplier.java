/*
 * Deferred getter over a target whose type depends on kind: kind 0 reads the member value from an
 * ItemState's appearance settings, kind 1 takes a counter's count, and any other kind fetches a UI
 * component's content host.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZappCounter;
import us.zoom.zapp.fragment.ZappUIComponent;

public final class MemberValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MemberValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A target that does not match the type its kind expects makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.member;
            case 1:
                ZappCounter counter = (ZappCounter) target;
                return ZappCounter.getCount(counter);
            default:
                ZappUIComponent component = (ZappUIComponent) target;
                return ZappUIComponent.getContentHost(component);
        }
    }
}
