/*
 * Dialog click listener bound to one thread info fragment and one chat mail group. On a click it
 * passes both, with the dialog and button index, to the fragment's static onDialogClick, so the
 * handler knows which group the dialog was shown for.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import us.zoom.prism.dialog.PrismDialog2;
import us.zoom.prism.dialog.QueryParamAppender;

import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;

public final class ChatMailThreadDialogListener implements QueryParamAppender.MessengerFactory {
    public final ChatMailGroup group;
    public final CmmChatMailThreadInfoFragment fragment;

    public ChatMailThreadDialogListener(CmmChatMailThreadInfoFragment cmmChatMailThreadInfoFragment, ChatMailGroup chatMailGroup) {
        this.group = chatMailGroup;
        this.fragment = cmmChatMailThreadInfoFragment;
    }

    @Override
    public final void onClick(PrismDialog2 prismDialog2, int i2) {
        CmmChatMailThreadInfoFragment.onDialogClick(this.group, this.fragment, prismDialog2, i2);
    }
}
