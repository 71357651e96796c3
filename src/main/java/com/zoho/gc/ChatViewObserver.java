/*
 * Waits for a true value and then starts observing ChatGlobals.isMuted on the fragment's view
 * lifecycle with a PoweredByVisibilityObserver. False values are ignored.
 */
package com.zoho.gc;

import androidx.lifecycle.Observer;

import com.zoho.gc.chat.util.ChatGlobals;

public final class ChatViewObserver implements Observer {
    public final ChatFragment2 fragment;

    public ChatViewObserver(ChatFragment2 chatFragment2) {
        this.fragment = chatFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ChatFragment2 chatFragment2 = this.fragment;
            // Each true value attaches one more observer.
            ChatGlobals.isMuted.observe(chatFragment2.getViewLifecycleOwner(), new PoweredByVisibilityObserver(chatFragment2));
        }
    }
}
