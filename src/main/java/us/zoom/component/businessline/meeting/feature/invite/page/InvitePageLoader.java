/*
 * Defers until invoke either copying the invite page link (index 0) or an ActionModel action on
 * the stored source.
 */
package us.zoom.component.businessline.meeting.feature.invite.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionModel;

public final class InvitePageLoader
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    public InvitePageLoader(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 casts the source to ActionModel.
        switch (caseIndex){
            case 0:
                return ZmMainInvitePage.onCopyLink((ZmMainInvitePage)source);
            default:
                return ActionModel.onAction((ActionModel)source);
        }
    }
}
