/*
 * Click handler for a display-card action that checks whether the same action was already recorded
 * for the owning card's message. onClick walks every table in ClientActionRegistry.clientActions,
 * looks up an entry by the owner's message id, and treats the click as new only if no entry
 * matches all three stored strings.
 */
package app.chat.ui;

import android.view.View;

import clientactions.ClientActionRegistry;
import models.ClientActionEntry;

import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ClientActionClickListener implements View.OnClickListener {
    /**
     * The three strings are compared against a registry entry with equals; all three must match
     * for the click to count as already recorded.
     */
    public final String clientActionName;
    public final String label;
    public final String name;

    /**
     * The owning adapter's message id is the key used to look up entries in each registry table.
     */
    public final DisplayCardViewHolder.ActionsAdapter owner;

    public ClientActionClickListener(final DisplayCardViewHolder.ActionsAdapter this$0, final String clientActionName, final String label, final String name) {
        super();
        this.owner = this$0;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(final View view) {
        final ArrayList<Hashtable> list = ClientActionRegistry.clientActions;
        boolean isNewAction = true;
        if (list != null && list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                final Hashtable hashtable = list.get(index);
                if (hashtable != null) {
                    // Each registry table is keyed by message id, so one table holds at most one
                    // entry for this card's message; null tables are skipped.
                    final ClientActionEntry clientActionEntry = (ClientActionEntry) hashtable.get(owner.message.getId());
                    // equals is called on the entry's own fields, so a registered entry must carry
                    // non-null clientActionName, label and name.
                    if (clientActionEntry != null && clientActionEntry.clientActionName.equals(this.clientActionName)
                            && clientActionEntry.label.equals(this.label)
                            && clientActionEntry.name.equals(this.name)) {
                        // The loop does not stop at the first match; later tables are still
                        // scanned, but the flag can only go from true to false.
                        isNewAction = false;
                    }
                }
            }
        }
        if (isNewAction) {
            // The list is only read; nothing else happens here
            ArrayList actionList = ZohoLiveChat.a_2.a;
        }
    }
}
