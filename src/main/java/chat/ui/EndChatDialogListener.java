/*
 * Confirms ending a chat. When the network is available, it may mark activity tracking as active.
 * It then starts either a status task or a disconnect task for the chat's visitor, rebuilds the
 * options menu and dismisses the dialog. Without network, it only shows a no-internet toast and
 * leaves the dialog open. With no current chat, no task starts, but the menu is still rebuilt and
 * the dialog dismissed.
 */
package chat.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;

import session.ChatSessionState;
import app.storage.StorageConfig;
import tasks.ChatDisconnectTask;
import tasks.ChatStatusTask;
import tracking.ActivityTracker;

public final class EndChatDialogListener implements DialogInterface.OnClickListener {

    public final ChatFragment2 fragment;

    public EndChatDialogListener(ChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (ChatSessionState.isNetworkAvailable()) {
            // End the current chat.
            if (fragment.chat != null) {
                // The tracker is set active only when caching is enabled.
                if (StorageConfig.cacheEnabled) {
                    ActivityTracker.setActive(true);
                }
                SalesIQChat chat = fragment.chat;
                // Status 2 starts a ChatStatusTask. Any other status starts a ChatDisconnectTask
                // with its flag set to false.
                if (chat != null && chat.getStatus() == 2) {
                    ChatStatusTask chatStatusTask = new ChatStatusTask();
                    SalesIQChat currentChat = fragment.chat;
                    // fragment.chat is read again here, and a null value gives a null visitor id
                    // rather than a NullPointerException.
                    chatStatusTask.visitorId = currentChat != null ? currentChat.getVisitorid() : null;
                    chatStatusTask.start();
                } else {
                    SalesIQChat currentChat = fragment.chat;
                    new ChatDisconnectTask(currentChat != null ? currentChat.getVisitorid() : null, false).start();
                }
            }

            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Makes the activity recreate its options menu after the chat state changes.
                activity.invalidateOptionsMenu();
            }

            dialog.dismiss();
        } else {
            // Notify the user if the network is not available.
            Toast.makeText(ActivityTracker.context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
        }
    }
}
