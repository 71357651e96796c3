/*
 * Supplier picking its branch by kind: kind 0 reads the selected flag from an ItemState's
 * behavior, kind 1 sets an x1_2's value to true, kind 2 returns a pending-request holder's pending
 * value, and any other kind an avatar helper's path.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarCreateHelper;
import us.zoom.proguard.PendingRequestHolder;

import b2.x1_2;

public final class SetTrueAction implements Function0 {
    public final int kind;
    public final Object target;

    public SetTrueAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.behavior.selected;
            case 1:
                x1_2 holder = (x1_2) target;
                // Unlike a toggle, this writes TRUE whatever the current value is, so repeated
                // calls leave it true.
                holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                PendingRequestHolder holder2 = (PendingRequestHolder) target;
                return PendingRequestHolder.getPending(holder2);
            default:
                AvatarCreateHelper helper = (AvatarCreateHelper) target;
                return AvatarCreateHelper.getPath(helper);
        }
    }
}
