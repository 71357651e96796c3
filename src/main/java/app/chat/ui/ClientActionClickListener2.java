package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;
import java.util.Hashtable;

import actions.ActionCache;
import department.ChatNotificationData;

public final class ClientActionClickListener2 implements View.OnClickListener {
    public final ActionsCardViewHolder.ActionsAdapter holder;
    public final String actionName;
    public final String label;
    public final String name;

    public ClientActionClickListener2(ActionsCardViewHolder.ActionsAdapter actionsAdapter, String str, String str2, String str3) {
        this.holder = actionsAdapter;
        this.actionName = str;
        this.label = str2;
        this.name = str3;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Hashtable> cachedActions = ActionCache.pendingActions;
        boolean z = true;
        // Looks for a cached action of this message with the same name, label and trigger.
        if (cachedActions != null && cachedActions.size() > 0) {
            // The loop does not stop at a match; later entries are still checked but cannot set z
            // back to true.
            for (int i = 0; i < cachedActions.size(); i++) {
                Hashtable hashtable = cachedActions.get(i);
                if (hashtable != null) {
                    // Each cached table maps message ids to ChatNotificationData, and only the
                    // entry for this adapter's message is compared.
                    ChatNotificationData chatNotificationData = (ChatNotificationData) hashtable.get(this.holder.message.getId());
                    // equals is called on the cached fields, so those must be non-null. The
                    // constructor values may be null and then simply never match.
                    if (chatNotificationData != null && chatNotificationData.clientActionName.equals(this.actionName) && chatNotificationData.label.equals(this.label) && chatNotificationData.name.equals(this.name)) {
                        z = false;
                    }
                }
            }
        }
        if (z) {
            ArrayList arrayList = ZohoLiveChat.a_2.a;
        }
    }
}
