/*
 * Checked chat exception that keeps the first string as its message along with an integer code.
 */
package com.zoho.answerbot.chat.exceptions;

public final class ChatException extends Exception {
    public final int code;
    public ChatException(final String s, final String s2, final int code) {
        super(s);
        this.code = code;
    }
}
