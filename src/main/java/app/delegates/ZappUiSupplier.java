/*
 * Two-branch supplier: kind 0 reads the zappState value from an ItemState's appearance settings,
 * and any other kind casts target to a ZappUIComponent and returns its content root through the
 * static getter.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.zapp.fragment.ZappUIComponent;

public final class ZappUiSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ZappUiSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.zappState;
            default:
                ZappUIComponent component = (ZappUIComponent) target;
                return ZappUIComponent.getContentRoot(component);
        }
    }
}
