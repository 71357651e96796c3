/*
 * Same shape as the learn-more wrapper but targets StopAICompanionUIKt.ActionButtonEntry. The
 * fixed modifier, label, two int values and click callback are captured, and invoke adds the
 * b2.m_2 and Integer arguments.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StopCompanionComposeFunction2Alt implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final androidx.compose.ui.e_2 modifier;

    public final int changed;

    public final int defaults;

    public StopCompanionComposeFunction2Alt(int changed, int defaults, androidx.compose.ui.e_2 modifier, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer, so a null second argument is passed through as null rather than
        // failing the cast.
        return StopAICompanionUIKt.ActionButtonEntry(this.modifier, this.label, this.changed, this.onClick, (b2.m_2) obj, this.defaults, (Integer) obj2);
    }
}
