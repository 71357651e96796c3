package ui.compose;

import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;

/**
 * Click callback that either sets a state to true or forwards to a {@link ZmCreateBOPage}.
 */
public final class ValueLambda implements Function0 {

    public final int kind;
    
    /** The state or page acted upon. */
    public final Object target;

    public ValueLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a MutableState2 and any other kind expects a page, so a mismatched target
        // throws ClassCastException.
        switch (kind) {
            case 0:
                MutableState2 state = (MutableState2) target;
                // This only ever sets true, and nothing here resets the state to false.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ZmCreateBOPage value = (ZmCreateBOPage) target;
                return ZmCreateBOPage.handleAction(value);
        }
    }
}
