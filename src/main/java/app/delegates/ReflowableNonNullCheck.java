/*
 * Supplier keyed on kind: kind 0 tests an ItemState, kind 1 returns a handler holder's handler,
 * and any other kind returns a data holder's buffer, with target cast to the type each branch
 * needs.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.proguard.DataHolder;
import us.zoom.proguard.HandlerHolder;

public final class ReflowableNonNullCheck implements Function0 {
    public final int kind;
    public final Object target;

    public ReflowableNonNullCheck(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                // True only for a reflowable layout that is not locked and has appearance bytes
                // set; a fixed layout gives false without touching the settings.
                return state.layout == EpubLayout.REFLOWABLE
                        && !state.settings.behavior.locked
                        && state.settings.appearance.bytes != null;
            case 1:
                HandlerHolder holder = (HandlerHolder) target;
                return HandlerHolder.getHandler(holder);
            default:
                DataHolder holder2 = (DataHolder) target;
                return DataHolder.getBuffer(holder2);
        }
    }
}
