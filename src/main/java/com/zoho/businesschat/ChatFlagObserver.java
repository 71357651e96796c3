/*
 * Reacts to a Boolean flag. When the flag is true, it starts an await use case on the view model's
 * IO dispatcher and then resets another shared flag.
 */
package com.zoho.businesschat;

import androidx.lifecycle.Observer;

import com.zoho.bm.chat.util.ChatFlags;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatFlagObserver implements Observer {
    public final ChatFragment2 fragment;

    public ChatFlagObserver(ChatFragment2 chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // A null value throws on unboxing, and false does nothing.
        if (((Boolean) t).booleanValue()) {
            ChatViewModel2 chatViewModel = fragment.viewModel;
            if (chatViewModel != null) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(chatViewModel.ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitUseCaseLambda(chatViewModel));
            }
            // Runs even when the view model is null; postValue can be called from any thread.
            ChatFlags.secondFalseFlag.postValue(false);
        }
    }
}
