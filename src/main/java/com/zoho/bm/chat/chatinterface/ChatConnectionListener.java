/*
 * Callback interface for a chat connection's lifecycle: connect, reconnect, disconnect, chat end,
 * and session start with its ids, type and extra params.
 */
package com.zoho.bm.chat.chatinterface;

import java.util.Hashtable;

public interface ChatConnectionListener {

    public void onConnect();

    public void onSessionInit(String sessionId, String scopeId, String appId, String wmsId, String type, Hashtable params);

    public void onReconnect();

    public void onChatEnded();

    public void onDisconnect();

}
