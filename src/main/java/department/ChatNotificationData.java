/*
 * Holds one notification action element. The id, element id, name, label and client action name
 * are fixed, while loader and state are non-final so they can change after creation.
 */
package department;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class ChatNotificationData {

    public final String id;
    public final String elementId;
    public final String name;
    public final String label;
    public final String clientActionName;
    public String loader;
    public String state;

    public ChatNotificationData(String id, String elmntId, String name, String label, String clientActionName, String loader, String state, Message action) {
        this.id = id;
        this.elementId = elmntId;
        this.name = name;
        this.label = label;
        this.clientActionName = clientActionName;
        this.loader = loader;
        this.state = state;
    }
}
