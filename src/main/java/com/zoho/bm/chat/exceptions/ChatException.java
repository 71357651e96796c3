/*
 * Checked exception that keeps an integer errorCode; the detail argument is accepted but not
 * stored.
 */
package com.zoho.bm.chat.exceptions;

public final class ChatException extends Exception {
    public final int errorCode;

    public ChatException(String message, String detail, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
