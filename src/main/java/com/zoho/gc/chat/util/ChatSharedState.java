/*
 * Static chat state shared across the app: an insertion-ordered set of active chat ids and an
 * observable visibility flag that starts true.
 */
package com.zoho.gc.chat.util;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashSet;

public abstract class ChatSharedState {


    /**
     * The set is raw and unsynchronized, and adding an id that is already present leaves the order
     * unchanged.
     */
    public static final LinkedHashSet activeChatIds;

    public static final MutableLiveData<Boolean> chatVisible;
    static {
        activeChatIds = new LinkedHashSet();

        chatVisible = new MutableLiveData<Boolean>(Boolean.TRUE);
    }
}
