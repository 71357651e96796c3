/*
 * Abstract base with no members; DefaultChatState extends it.
 */
package com.zoho.bm.chat;

public abstract class ChatState {

}
