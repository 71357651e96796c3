/*
 * Deferred getter keyed on kind: kind 0 returns the locked flag from an ItemState's behavior
 * settings, kind 1 a title holder's title, and any other kind a size holder's size, each reached
 * through a cast of target.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SizeHolder;
import us.zoom.proguard.TitleHolder;

public final class ProfileFlagSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileFlagSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.behavior.locked;
            case 1:
                TitleHolder holder = (TitleHolder) target;
                return TitleHolder.getTitle(holder);
            default:
                SizeHolder holder2 = (SizeHolder) target;
                return SizeHolder.getSize(holder2);
        }
    }
}
