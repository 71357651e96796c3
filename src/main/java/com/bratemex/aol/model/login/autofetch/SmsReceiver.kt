/*
 * Parses each SMS PDU in an incoming broadcast, keeps only messages whose sender is exactly
 * "SRIPUB", strips every non-digit from the body and passes the rest to the bound SmsListener.
 */
package com.bratemex.aol.model.login.autofetch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class SmsReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Held in the companion, so every receiver instance shares it and the last bindListener
         * call wins; if none is bound, matching messages are dropped.
         */
        private var mListener: SmsListener? = null
    }

    fun bindListener(listener: SmsListener) {
        mListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            val pdusObj = bundle.get("pdus") as Array<*>?
            if (pdusObj != null) {
                for (pdu in pdusObj) {
                    val currentMessage = SmsMessage.createFromPdu(pdu as ByteArray, bundle.getString("format"))
                    val address = currentMessage.originatingAddress

                    // Exact, case-sensitive match; a null sender never matches.
                    val isSriPub = address?.equals("SRIPUB", ignoreCase = false) == true
                    val messageBody = currentMessage.messageBody
                    // Keep only the digits of the message body
                    val cleanBody = messageBody?.replace("[^0-9]".toRegex(), "")

                    if (isSriPub) {
                        mListener?.let { listener ->
                            cleanBody?.let { listener.messageReceived(it) }
                        }
                    }
                }
            }
        }
    }
}
