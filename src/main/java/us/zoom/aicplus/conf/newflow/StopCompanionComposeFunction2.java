/*
 * Stores the fixed arguments for StopAICompanionUIKt.LearnMoreTextEntry so it can be passed around
 * as a Function2 that needs only the b2.m_2 and Integer values at invoke time.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StopCompanionComposeFunction2 implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final androidx.compose.ui.e_2 modifier;

    public final int changed;

    public final int defaults;

    public StopCompanionComposeFunction2(int changed, int defaults, androidx.compose.ui.e_2 modifier, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Changed goes third and defaults sixth, after the b2.m_2 argument; both are int, so
        // swapping them would still compile.
        return StopAICompanionUIKt.LearnMoreTextEntry(this.modifier, this.label, this.changed, this.onClick, (b2.m_2) obj, this.defaults, (Integer) obj2);
    }
}
