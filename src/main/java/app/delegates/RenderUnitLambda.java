/*
 * Picks a result by kind. It returns the f2_2 target's c.b.e Double, which falls back to 1.0 when
 * null, or ZmVideoStreamRenderUnit$ConfEventHandler.renewAvatarUnitAction for a render unit. It
 * can also return MoreController.createForId for a String target, or
 * IMCommChatListFragment$ItemActionListener.trackItemClickEvent for a fragment.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit;
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit$ConfEventHandler;
import us.zoom.proguard.MoreController;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment$ItemActionListener;

public final class RenderUnitLambda implements Function0 {
    public final int kind;
    public final Object target;

    public RenderUnitLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double value = ((f2_2) this.target).c.b.e;
                // Null becomes 1.0, so the result is never null; a stored 2.5 is returned
                // unchanged as 2.5.
                return value != null ? value.doubleValue() : 1.0d;
            case 1:
                return ZmVideoStreamRenderUnit$ConfEventHandler.renewAvatarUnitAction((ZmVideoStreamRenderUnit) this.target);
            case 2:
                // Here the target itself must be a String.
                return MoreController.createForId((String) this.target);
            default:
                return IMCommChatListFragment$ItemActionListener.trackItemClickEvent((IMCommChatListFragment) this.target);
        }
    }
}
