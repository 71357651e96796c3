/*
 * Publishes to ChatGlobals.isOnline whether language selection applies. TRUE needs a list with at
 * least two entries, ChatGlobals.isTyping set and hideLanguageSelectionOption off; a null or
 * one-item list gives FALSE.
 */
package com.zoho.gc;

import androidx.lifecycle.Observer;

import com.zoho.gc.chat.util.ChatGlobals;
import com.zoho.gc.gc_base.ZConfigUtil;

import java.util.List;

public final class LanguageSelectionObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list == null || list.size() <= 1 || !ChatGlobals.isTyping || ZConfigUtil.hideLanguageSelectionOption) {
            ChatGlobals.isOnline.postValue(Boolean.FALSE);
        } else {
            ChatGlobals.isOnline.postValue(Boolean.TRUE);
        }
    }
}
