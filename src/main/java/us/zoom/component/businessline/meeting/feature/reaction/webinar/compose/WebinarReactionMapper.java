/*
 * A Function1 with no stored target. kind picks whether the incoming value is checked with
 * isFinished as a reaction animation item or mapped as a list item.
 */
package us.zoom.component.businessline.meeting.feature.reaction.webinar.compose;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ListItem;
import us.zoom.proguard.ListModel;
import us.zoom.proguard.ReactionAnimationItem;

public final class WebinarReactionMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public WebinarReactionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmWebinarReactionAnimationState.isFinished((ReactionAnimationItem) value);
            // Any nonzero kind maps, so value must be a ListItem.
            default:
                return ListModel.Mapper.map((ListItem) value);
        }
    }
}
