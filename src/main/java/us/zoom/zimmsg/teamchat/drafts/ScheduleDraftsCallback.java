/*
 * Binds a draft, the PrismMenu it belongs to and an IMDraftsSubScheduleFragment into a menu
 * callback. When an item is selected, the fragment's static handleMenuItemClick receives the
 * fragment, the draft, the menu and the chosen MenuItem2, in that order.
 */
package us.zoom.zimmsg.teamchat.drafts;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;

public final class ScheduleDraftsCallback implements PrismMenu.MenuCallback {
    public final IMDraftsSubScheduleFragment fragment;
    public final ZMsgProtos.DraftItemInfo draftItemInfo;
    public final PrismMenu menu;

    public ScheduleDraftsCallback(ZMsgProtos.DraftItemInfo draftItemInfo, PrismMenu prismMenu, IMDraftsSubScheduleFragment iMDraftsSubScheduleFragment) {
        this.fragment = iMDraftsSubScheduleFragment;
        this.draftItemInfo = draftItemInfo;
        this.menu = prismMenu;
    }

    @Override
    public final void onSelected(MenuItem2 menuItem2) {
        IMDraftsSubScheduleFragment.handleMenuItemClick(this.fragment, this.draftItemInfo, this.menu, menuItem2);
    }
}
