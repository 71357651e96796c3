/*
 * Bundles chat identifiers with the Retrofit interface that issues the chat requests.
 */
package com.zoho.bm.network

class ChatNetworkConfig(val appId: String, val integOrgId:String, val portalId:String, val networkInterface:ZDASAPGCNetworkInterface)
