/*
 * Turns a menu selection into a call to IMDraftsSubScheduleFragment.handleMenuItemClick with the
 * bound fragment, the bound draft and the selected MenuItem2. Unlike ScheduleDraftsCallback, it
 * keeps no PrismMenu reference.
 */
package us.zoom.zimmsg.teamchat.draftsV2;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;

public final class DraftsV2ScheduleCallback implements PrismMenu.MenuCallback {
    public final IMDraftsSubScheduleFragment fragment;
    public final ZMsgProtos.DraftItemInfo draftItemInfo;

    public DraftsV2ScheduleCallback(ZMsgProtos.DraftItemInfo draftItemInfo, IMDraftsSubScheduleFragment iMDraftsSubScheduleFragment) {
        this.fragment = iMDraftsSubScheduleFragment;
        this.draftItemInfo = draftItemInfo;
    }

    @Override
    public final void onSelected(MenuItem2 menuItem2) {
        IMDraftsSubScheduleFragment.handleMenuItemClick(this.fragment, this.draftItemInfo, menuItem2);
    }
}
