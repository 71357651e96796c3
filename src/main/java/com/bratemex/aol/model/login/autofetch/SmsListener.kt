/*
 * Single-method callback through which SmsReceiver hands over the text it extracted from an
 * incoming SMS.
 */
package com.bratemex.aol.model.login.autofetch

interface SmsListener {
    fun messageReceived(messageText: String)
}
