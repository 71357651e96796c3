/*
 * Kind 0 answers whether an ItemState is reflowable with its behavior not enabled; any other kind
 * flips the Boolean held by an x1_2 and returns Unit.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import b2.x1_2;

public final class ReflowableToggleAction implements Function0 {
    public final int kind;
    public final Object target;

    public ReflowableToggleAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.layout == EpubLayout.REFLOWABLE && !state.settings.behavior.enabled;
            default:
                x1_2 holder = (x1_2) target;
                // The current value is cast to Boolean and unboxed, so it must be a non-null
                // Boolean; a stored true is written back as false, and false as true.
                holder.setValue(!(Boolean) holder.getValue());
                return Unit.INSTANCE;
        }
    }
}
