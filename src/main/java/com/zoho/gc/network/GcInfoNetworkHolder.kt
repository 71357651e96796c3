package com.zoho.gc.network

/**
 * Holds a single ZDGCInfoNetworkInterface; the reference never changes after construction.
 */
internal class GcInfoNetworkHolder(internal val networkInterface: ZDGCInfoNetworkInterface)
