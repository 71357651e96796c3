/*
 * Defers either sharing the invite page link (index 0) or creating a refresh runnable from a
 * TabBarViewModel (any other index). invoke returns whatever that call returns.
 */
package us.zoom.component.businessline.meeting.feature.invite.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel;

public final class InvitePageSupplier
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    /**
     * Stores both values unchecked, so a wrong source type only fails once invoke casts it.
     */
    public InvitePageSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmMainInvitePage.onShareLink((ZmMainInvitePage)source);
            default:
                return TabBarViewModel.createRefreshRunnableFor((TabBarViewModel)source);
        }
    }
}
