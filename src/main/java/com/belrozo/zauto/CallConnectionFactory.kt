package com.belrozo.zauto

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

/**
 * Builds the Telecom connections that the phone connection services hand back: one per request,
 * for the request's address, ringing when incoming and dialing when outgoing; answering makes it
 * active, and rejecting or ending it disconnects and releases it.
 */
class CallConnectionFactory private constructor() {

    companion object {
        private val INSTANCE = CallConnectionFactory()

        @JvmStatic
        fun getInstance(): CallConnectionFactory = INSTANCE
    }

    fun createIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? = create(request).apply { setRinging() }

    fun createOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? = create(request).apply { setDialing() }

    private fun create(request: ConnectionRequest): Connection = object : Connection() {
        override fun onAnswer() = setActive()

        override fun onReject() = end(DisconnectCause.REJECTED)

        override fun onDisconnect() = end(DisconnectCause.LOCAL)

        override fun onAbort() = end(DisconnectCause.CANCELED)

        private fun end(cause: Int) {
            setDisconnected(DisconnectCause(cause))
            destroy()
        }
    }.apply {
        setAddress(request.address, TelecomManager.PRESENTATION_ALLOWED)
    }
}
