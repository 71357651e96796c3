/*
 * Checked exception that carries a detail string and an integer code along with the standard
 * message.
 */
package com.zoho.gc.chat.exceptions;

public final class ChatException extends Exception{

    public final String detail;
    public final int code;

    public ChatException(String message, String detail, int code) {
        super(message);
        this.detail=detail;
        this.code=code;
    }
}
