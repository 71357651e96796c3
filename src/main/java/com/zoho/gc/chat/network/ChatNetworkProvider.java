/*
 * Subclass of the base network provider that adds nothing; its constructor only runs the parent
 * constructor.
 */
package com.zoho.gc.chat.network;

import com.zoho.gc.gc_base.ZohoNetworkProvider;

public final class ChatNetworkProvider extends ZohoNetworkProvider {
    public ChatNetworkProvider() {
        super();
    }
}
