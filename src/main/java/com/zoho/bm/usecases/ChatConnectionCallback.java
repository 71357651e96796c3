/*
 * Chat connection listener bound to one ChatController2. Only reconnect and session start do any
 * work: each launches a coroutine on the controller's IO dispatcher that runs PollDelayLambda2 for
 * that controller. End, connect and disconnect are ignored.
 */
package com.zoho.bm.usecases;

import java.util.Hashtable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatConnectionCallback implements com.zoho.bm.chat.chatinterface.ChatConnectionListener {

    public final ChatController2 viewModel;

    public ChatConnectionCallback(ChatController2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.zoho.bm.chat.chatinterface.ChatConnectionListener
    public final void onChatEnded() {
    }

    @Override // com.zoho.bm.chat.chatinterface.ChatConnectionListener
    public final void onConnect() {
    }

    @Override // com.zoho.bm.chat.chatinterface.ChatConnectionListener
    public final void onDisconnect() {
    }

    @Override // com.zoho.bm.chat.chatinterface.ChatConnectionListener
    public final void onReconnect() {
        ChatController2 chatActionHandler = this.viewModel;
        // A new scope is built on each call and the returned Job is dropped, so nothing here
        // cancels the coroutine if the controller goes away.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(chatActionHandler.getIoDispatcher()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PollDelayLambda2(chatActionHandler)
        );
    }

    @Override // com.zoho.bm.chat.chatinterface.ChatConnectionListener
    public final void onSessionInit(String value, String conversationId, String sessionId, String detail, String extra, Hashtable hashtable) {
        ChatController2 chatActionHandler = this.viewModel;
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(chatActionHandler.getIoDispatcher()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PollDelayLambda2(chatActionHandler)
        );
    }
}
