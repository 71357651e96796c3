/*
 * Holds one shared reference to the ResponseResultMapper singleton, exposed as defaultInstance.
 */
package com.zoho.answerbot.chat.util;

public abstract class ChatDefaults {
    public static final ResponseResultMapper defaultInstance = ResponseResultMapper.INSTANCE;
}
