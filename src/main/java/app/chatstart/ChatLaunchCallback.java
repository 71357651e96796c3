/*
 * Bridges a channel result into starting a chat. The constructor captures the chat id, name,
 * enabled flag, department, both callbacks, a scope and the activity. onComplete hands them, with
 * the received ChannelRequest, to a new ConversationRepository.StartChatCoroutine passed to i_2.c
 * together with AppScope.scope.
 */
package app.chatstart;

import android.app.Activity;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;

import callback.ResultCallback;
import scope.AppScope;
import f10.i_2;
import f10.o0_2;
import result.ChannelRequest;

public final class ChatLaunchCallback implements ResultCallback {
    public final Activity activity;
    public final String chatId;
    public final String chatName;
    public final Channel.Department department;
    public final boolean isEnabled;
    public final ResultCallback onFailure;
    public final ResultCallback onSuccess;
    public final o0_2 scope;

    public ChatLaunchCallback(String chatId, String chatName, boolean isEnabled, Channel.Department department, ResultCallback onSuccess, ResultCallback onFailure, o0_2 scope, Activity activity) {
        this.chatId = chatId;
        this.chatName = chatName;
        this.isEnabled = isEnabled;
        this.department = department;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.scope = scope;
        this.activity = activity;
    }

    @Override // callback.ResultCallback
    public final void onComplete(ChannelRequest channelRequest) {
        // Every field is final, so the coroutine always gets the values fixed at construction,
        // whatever changes elsewhere later.
        i_2.c(AppScope.scope, null, null, new ConversationRepository.StartChatCoroutine(channelRequest, this.chatId, this.chatName, this.isEnabled, this.department, this.onSuccess, this.onFailure, this.scope, this.activity, null), 3);
    }
}
