/*
 * Extends the Telecom connection service so that each successfully created incoming or outgoing
 * connection also puts the service in the foreground with a call notification. Connection creation
 * goes to CallConnectionFactory, and a null result is returned without showing a notification.
 * onCreate creates the notification channel before any connection callback can build a
 * notification. It also publishes the running instance through a companion field, which onDestroy
 * clears. The failure callbacks leave the foreground state and remove the notification.
 */
package com.belrozo.zauto.service

import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.PhoneAccountHandle
import com.belrozo.zauto.CallConnectionFactory
import compat.AttachmentViewHolder
import us.zoom.proguard.CallNotificationHelper
import us.zoom.proguard.Logger4

/**
 * [PhoneConnectionService] that puts itself in the foreground with a call
 * notification once a connection has been created, and keeps a reference to
 * the running instance.
 */
class MetaPhoneConnectionService : PhoneConnectionService() {

    companion object {
        private const val TAG = "MetaPhoneConnectionService"

        /**
         * Volatile so callers of getInstance on other threads see the reference written in
         * onCreate; it is null before onCreate and after onDestroy.
         */
        @Volatile
        private var instance: MetaPhoneConnectionService? = null

        @JvmStatic
        fun getInstance(): MetaPhoneConnectionService? = instance
    }

    /**
     * Starts this service in the foreground with the call notification for
     * [callerName]. Errors are logged and otherwise ignored.
     */
    fun promoteToForeground2(callerName: String) {
        val notification = CallNotificationHelper.buildCallNotification(this, callerName)
        try {
            // On Android 14 and later, the foreground start goes through
            // AttachmentViewHolder.startForegroundPhoneCall. Earlier versions call startForeground
            // directly, with 4242 as the notification id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                AttachmentViewHolder.startForegroundPhoneCall(this, notification)
            } else {
                startForeground(4242, notification)
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "promoteToForeground() error", e)
        }
    }

    /**
     * Leaves the foreground state and removes the notification (best-effort).
     */
    fun demoteFromForeground2() {
        try {
            stopForeground(1) // 1 == STOP_FOREGROUND_REMOVE
        } catch (e: Exception) {
            Logger4.error(TAG, "demoteFromForeground() error", e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        CallNotificationHelper.createNotificationChannel(this)
        instance = this
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? {
        Logger4.info(TAG, "onCreateIncomingConnection() ${request.address}")
        val connection =
            CallConnectionFactory.getInstance().createIncomingConnection(connectionManagerPhoneAccount, request)
                ?: return null
        // Caller name from the extras, else the address, else a fallback
        promoteToForeground2(
            request.extras?.getString("com.meta.horizon.callingapp.zoom.EXTRA_CALLER_NAME")
                ?: request.address?.schemeSpecificPart ?: "Unknown"
        )
        return connection
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Logger4.info(TAG, "onCreateIncomingConnectionFailed() address = ${request?.address}")
        // Runs whether or not a promotion happened for this request; any exception is logged
        // inside demoteFromForeground2.
        demoteFromForeground2()
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection? {
        Logger4.info(TAG, "onCreateOutgoingConnection() ${request.address}")
        val connection =
            CallConnectionFactory.getInstance().createOutgoingConnection(connectionManagerPhoneAccount, request)
                ?: return null
        // Same fallback as the incoming path: with no caller-name extra and an address of tel:100,
        // the notification shows 100.
        promoteToForeground2(
            request.extras?.getString("com.meta.horizon.callingapp.zoom.EXTRA_CALLER_NAME")
                ?: request.address?.schemeSpecificPart ?: "Unknown"
        )
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Logger4.info(TAG, "onCreateOutgoingConnectionFailed() address = ${request?.address}")
        demoteFromForeground2()
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer one
        // that its own onCreate has already stored.
        if (instance === this) instance = null
        super.onDestroy()
    }
}
