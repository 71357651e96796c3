/*
 * Records the user's campaign-suggestion choice when tapped: flag 0 stores the subscribed
 * preference as true, and any other flag stores false. The preference is written before the
 * callback, and the holder's widgetListener, if set, then receives the subscription id.
 */
package app.chat.ui;

import android.view.View;

import app.chat.listeners.ChatActionListener3;
import app.chat.prefs.ChatPreferencesKt;

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;

public final class SuggestionOptInListener implements View.OnClickListener {
    public final int  _flag;
    public final MessageViewHolder _holder;
    public final String _subscriptionId;
    
    public SuggestionOptInListener(int flag, String subscriptionId, MessageViewHolder holder) {
        _flag = flag;
        _holder = holder;
        _subscriptionId = subscriptionId;
    }
    
    @Override
    public final void onClick(View view) {
        if (_flag == 0) {
            ChatPreferencesKt.putBoolean(PreferenceKey.IsCampaignSuggestionsSubscribed, true);
        } else {
            ChatPreferencesKt.putBoolean(PreferenceKey.IsCampaignSuggestionsSubscribed, false);
        }
        // The listener is read at click time, so one attached after construction still receives
        // the call.
        ChatActionListener3 content = _holder.widgetListener;
        if (content != null) {
            content.onSuggestionPreferenceSelected(_subscriptionId);
        }
    }
}
