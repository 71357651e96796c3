/*
 * Holds one shared ChatErrorHandler, created once when the class loads.
 */
package com.zoho.bm.chat.util;

public abstract class ChatErrors {

    public static final ChatErrorHandler handler = new ChatErrorHandler();
}
