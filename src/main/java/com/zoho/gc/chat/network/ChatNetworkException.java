/*
 * Checked exception with no fields, message or cause of its own, so only its type carries meaning.
 */
package com.zoho.gc.chat.network;

public final class ChatNetworkException extends Exception{
}
