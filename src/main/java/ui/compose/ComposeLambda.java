/*
 * One Function2 that dispatches on kind to one of three composable renderers, casting first and
 * second to the types that renderer needs. The general constructor leaves kind to the caller,
 * while the page constructor fixes it to 1.
 */
package ui.compose;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.ContentController;
import us.zoom.proguard.ControllerContent;

public final class ComposeLambda implements Function2 {
    
    /**
     * 0 renders labelled content, 1 a pre-meeting label and any other value controller content; it
     * must agree with what first and second hold, or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    
    public final Object first;
    public final Object second;
    
    public final int flags;
    
    /**
     * arg goes to first and callback to second: kind 0 needs a String and a Function1, kinds other
     * than 0 and 1 need a ContentController and a Function0.
     */
    public ComposeLambda(Object arg, Function callback, int flags, int kind) {
        this.kind = kind;
        this.first = arg;
        this.second = callback;
        this.flags = flags;
    }
    
    /**
     * Puts the page in second and the text in first, the slots the kind 1 branch reads them from.
     */
    public ComposeLambda(ZmPreMeetingPage page, String description, int flags) {
        this.kind = 1;
        this.second = page;
        this.first = description;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        switch (kind) {
            case 0:
                Function1 callback = (Function1) second;
                String column = (String) first;
                Composer composer0 = (Composer) composer1;
                ((Integer) varCount).getClass();
                // Sets the lowest bit of flags before the update, for example flags 4 becomes 5;
                // the incoming int is ignored apart from its null check.
                int changed = ChangedFlags.update(flags | 1);
                ContentListProvider.renderLabeled(column, callback, composer0, changed);
                return Unit.INSTANCE;
            case 1:
                ZmPreMeetingPage page = (ZmPreMeetingPage) second;
                String description = (String) first;
                Composer composer = (Composer) composer1;
                // Unlike case 0, the incoming int and the stored flags are both passed through
                // unchanged.
                int varCount0 = (Integer) varCount;
                return ZmPreMeetingPage.showLabelTextHost(page, description, flags, composer, varCount0);
            default:
                ContentController controller = (ContentController) first;
                Function0 action = (Function0) second;
                Composer composer2 = (Composer) composer1;
                int varCount2 = (Integer) varCount;
                return ControllerContent.render(controller, action, flags, composer2, varCount2);
        }
    }
}
