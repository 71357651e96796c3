/*
 * Wraps ZDGCInfoNetworkInterface; only module-internal code can construct it or read it.
 */
package com.zoho.gc.network

class GcInfoNetworkHolder internal constructor(internal val networkInterface: ZDGCInfoNetworkInterface)
