package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.view.View;

import us.zoom.zimmsg.teamchat.chatlist.starred.CLStarredFragment;

/**
 * Click listener shared by two call sites: toggles a pre-chat field's {@link android.widget.CompoundButton}
 * unless its text has a selection, or forwards the click to the starred list fragment.
 */
public final class StarredOrCheckClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public StarredOrCheckClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // Type 0 requires a TextCheckHolder target; any other value requires a
                // CLStarredFragment.
                DorvenoFormFragment.TextCheckHolder holder = (DorvenoFormFragment.TextCheckHolder) target;
                // A selection or cursor in the text means the tap was for the text, so the box is
                // left unchanged; -1 at both ends means there is none.
                if (holder.text.getSelectionStart() != -1 || holder.text.getSelectionEnd() != -1) {
                    break;
                }
                holder.checkBox.setChecked(!(holder.checkBox.isChecked()));
                break;
            }
            default:
                CLStarredFragment.K8((CLStarredFragment) target, view);
        }
    }
}
