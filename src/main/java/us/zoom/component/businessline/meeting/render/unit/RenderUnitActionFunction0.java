/*
 * Adapts three unrelated zero-argument callbacks to Kotlin's Function0 by storing one receiver and
 * an integer selector. invoke() casts the receiver to the type the selector expects, forwards it
 * to one static method and returns that method's result unchanged.
 */
package us.zoom.component.businessline.meeting.render.unit;

import kotlin.jvm.functions.Function0;

import us.zoom.zapp.jni.common.ZappCallBackUIImpl;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment.TabStateProvider;

public final class RenderUnitActionFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    /**
     * Receiver handed to the chosen static method. Its runtime class must match the branch that
     * kind picks, or invoke() throws ClassCastException.
     */
    public final Object target;

    public RenderUnitActionFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmVideoStreamRenderUnit.ConfEventHandler.rerunRenderUnitAction((ZmVideoStreamRenderUnit) this.target);
        }
        if (i == 1) {
            return ZappCallBackUIImpl.handleUiCallback((ZappCallBackUIImpl) this.target);
        }
        // Every kind other than 0 and 1, negatives included, lands here.
        return TabStateProvider.isTeamChatTabKeyValid((IMCommChatListFragment) this.target);
    }
}
