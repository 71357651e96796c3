/*
 * Reports whether admin order is configured by asking the wrapped receiver each time it is
 * invoked.
 */
package com.belrozo.videobox

internal class AdminOrderConfiguredCheck(private val receiver: ZmNavigationBarAdminOrderConfigure) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return receiver.isAdminOrderConfigured()
    }
}
