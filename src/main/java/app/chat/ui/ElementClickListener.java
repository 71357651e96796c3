/*
 * Click listener for an element of a chat input card. It first searches the cached notification
 * list for a record stored under this message's id with the same element id, client action name,
 * label and name. If one matches, the click returns at once. Each entry in the list is a Hashtable
 * keyed by message id, and its values are cast to ChatNotificationData.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;
import java.util.Hashtable;

import actions.ActionCache;
import department.ChatNotificationData;

public final class ElementClickListener implements View.OnClickListener {

    public final ChatInputHolder.ElementHolder owner;
    public final String elementId;
    public final String clientActionName;
    public final String label;
    public final String name;

    public ElementClickListener(final ChatInputHolder.ElementHolder owner, final String elementId, final String clientActionName, final String label, final String name) {
        this.owner = owner;
        this.elementId = elementId;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Hashtable> chatNotificationList = ActionCache.notificationList;
        if (chatNotificationList != null ) {
            // A null entry, or an entry with no record for this message, is skipped and the loop
            // goes on.
            if(chatNotificationList.size()>0) {
                for (int i = 0; i < chatNotificationList.size(); i++) {
                    Hashtable notificationData = chatNotificationList.get(i);
                    if (notificationData != null) {
                        ChatNotificationData oldNotification = (ChatNotificationData) notificationData.get(owner.message.getId());
                        if (oldNotification != null) {
                            // All four fields must be equal before the click stops here. A record
                            // that differs in any one field does not count.
                            if (oldNotification.elementId.equals(elementId) && oldNotification.clientActionName.equals(clientActionName) && oldNotification.label.equals(label) && oldNotification.name.equals(name)) {
                                return;
                            }
                        }
                    }
                }
            }
        }
        ArrayList handlers = ZohoLiveChat.a_2.a;
    }
}
