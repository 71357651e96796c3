package com.zoho.businesschat;

import androidx.lifecycle.Observer;

import com.zoho.bm.chat.util.ChatFlags;

public final class ChatFlagObserver implements Observer {
    public final ChatFragment2 fragment;

    public ChatFlagObserver(ChatFragment2 chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Only a true value acts: it starts AwaitUseCaseLambda when a view model exists, then
        // resets secondFalseFlag to false. A null value throws on unboxing.
        if (((Boolean) t).booleanValue()) {
            ChatViewModel2 chatViewModel = fragment.viewModel;
            if (chatViewModel != null) {
                f10.i_2.c(f10.p0_2.a(chatViewModel.ioDispatcher), null, null, new AwaitUseCaseLambda(chatViewModel, null), 3);
            }
            ChatFlags.secondFalseFlag.postValue(false);
        }
    }
}
