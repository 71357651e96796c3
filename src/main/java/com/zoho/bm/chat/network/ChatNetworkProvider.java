/*
 * Subclass of ZohoNetworkProvider that adds nothing and inherits all of its behavior.
 */
package com.zoho.bm.chat.network;

import com.zoho.gc.gc_base.ZohoNetworkProvider;

public final class ChatNetworkProvider extends ZohoNetworkProvider {
}
