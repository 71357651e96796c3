/*
 * Exposes the ResponseResultMapper singleton through the static field scope, which is assigned
 * once when the class loads.
 */
package com.zoho.gc.chat.util;

import com.zoho.answerbot.chat.util.ResponseResultMapper;

public abstract class ChatUtilHolder {
    public static final ResponseResultMapper scope;
    static {
        scope = ResponseResultMapper.INSTANCE;

    }
}
