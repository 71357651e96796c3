/*
 * Gives switch statements a stable case number for each ZDGCEndChat constant: DELETE is 1, END is
 * 2, and every other ordinal stays 0.
 */
package com.zoho.gc;

import com.zoho.gc.chat.util.ZDGCEndChat;

// Maps ZDGCEndChat ordinals to switch case labels.
public abstract class EndChatSwitchMaps {
    public static final int[] $SwitchMap$com$zoho$gc$chat$util$ZDGCEndChat;

    static {
        int[] map = new int[ZDGCEndChat.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is ignored so that its slot stays
            // 0.
            map[ZDGCEndChat.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ZDGCEndChat.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zoho$gc$chat$util$ZDGCEndChat = map;
    }
}
