/*
 * Kind 0 yields field i of the f2_2 target's c.a. Any other kind yields
 * MessageActionHandler.createShareAction for the target, which must then be a MessageItemView.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageActionHandler;
import us.zoom.proguard.MessageItemView;

public final class EffectsLambda implements Function0 {
    public final int kind;
    public final Object target;

    public EffectsLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.i;
            default:
                return MessageActionHandler.createShareAction((MessageItemView) this.target);
        }
    }
}
