/*
 * Function0 that, when invoked, turns off the loading state of its BaseComposeFragment and returns
 * Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0 {
    public final /* synthetic */ BaseComposeFragment owner;

    public ResetLambda(BaseComposeFragment baseComposeFragment) {
        this.owner = baseComposeFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.setLoading(false);
        return Unit.INSTANCE;
    }
}
