/*
 * Kind-selected supplier: kind 0 returns an ItemState's appearance callback, kind 1 runs a wrapped
 * Function0 and returns Unit, and any other kind gets an avatar helper's avatar path.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateHelper;

public final class RunAndReturnUnit implements Function0 {
    public final int kind;
    public final Object target;

    public RunAndReturnUnit(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.callback;
            case 1:
                Function0 fn = (Function0) target;
                // The wrapped function's own result is dropped, so callers get only Unit from this
                // branch.
                fn.invoke();
                return Unit.INSTANCE;
            default:
                AvatarCreateHelper helper = (AvatarCreateHelper) target;
                return AvatarCreateHelper.getAvatarPath(helper);
        }
    }
}
