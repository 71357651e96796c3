/*
 * Mutable holder for one network interface; the field stays null until something assigns it.
 */
package com.zoho.gc.network;

public final class ZDGCNetworkHolder {

    public ZDGCNewNetworkInterface networkInterface;
}
