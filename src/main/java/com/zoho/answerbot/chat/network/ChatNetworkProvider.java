/*
 * Subclass of the base network provider that adds no fields or methods of its own.
 */
package com.zoho.answerbot.chat.network;

import com.zoho.gc.gc_base.ZohoNetworkProvider;

public final class ChatNetworkProvider extends ZohoNetworkProvider {
}
