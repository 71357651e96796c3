/*
 * On click, records the end-chat flag in ZDUtil and then dismisses the popup it was built with.
 */
package com.zoho.bm.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.desk.conversation.util.ZDUtil;

public final class EndChatClickListener implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public EndChatClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {

        ZDUtil.INSTANCE.setEndChatValue(true);

        // With an AnimatedPopupWindow this starts the closing animation instead of closing at
        // once.
        popupWindow.dismiss();
    }
}
