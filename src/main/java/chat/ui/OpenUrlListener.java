/*
 * Handles a click by opening one fixed web address through LiveChatUtil, ignoring which view was
 * clicked.
 */
package chat.ui;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

public final class OpenUrlListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        LiveChatUtil.openUrl("https://mobilisten.io/");
    }
}
