/*
 * Forwards Telecom's requests for new incoming and outgoing connections to the shared
 * CallConnectionFactory instance. It logs each request's address first and returns whatever the
 * factory gives, including null. Because the class is open, subclasses such as
 * MetaPhoneConnectionService can override these callbacks and add behavior around the factory
 * call.
 */
package com.belrozo.zauto.service

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import com.belrozo.zauto.CallConnectionFactory
import us.zoom.proguard.Logger4

/**
 * Core service that receives Telecom callbacks for VoIP calls.
 *
 * Connection creation is delegated to [CallConnectionFactory].
 */
open class PhoneConnectionService : ConnectionService() {

    companion object {
        private const val TAG = "PhoneConnectionService"
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? {
        Logger4.info(TAG, "onCreateIncomingConnection() ${request.address}")
        // No fallback or foreground handling happens here; a null result goes straight back to
        // Telecom.
        return CallConnectionFactory.getInstance().createIncomingConnection(connectionManagerPhoneAccount, request)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? {
        Logger4.info(TAG, "onCreateOutgoingConnection() ${request.address}")
        return CallConnectionFactory.getInstance().createOutgoingConnection(connectionManagerPhoneAccount, request)
    }
}
