// Stands in for the WMS socket client's session registry (the client library is missing): one
// session a user, which connects its handler without a socket (no WMS server runs here) and
// tells the handler that it is connected; disconnecting tells it so too.
package pex

import android.content.Context
import com.google.common.hash.a_2
import pexauth.ConnectionCredentials
import pexconfig.ConnectionConfig
import pexconnection.ConnectionType
import java.util.Hashtable

object PexStatusChecker {
    private val sessions = HashMap<String, Session>()

    class Session(val userId: String) {
        var wmsConnection: a_2? = null
        var isActive = false

        fun connect(context: Context, userId: String, credentials: ConnectionCredentials, extra: Any?, type: ConnectionType,
                    config: ConnectionConfig, tlsProperties: Hashtable<Any, Any>) {
            isActive = true
            wmsConnection?.l(Hashtable<Any, Any>())
        }
    }

    @JvmStatic
    fun getSession(userId: String): Session = synchronized(sessions) { sessions.getOrPut(userId) { Session(userId) } }

    @JvmStatic
    fun isSessionActive(userId: String): Boolean = synchronized(sessions) { sessions[userId]?.isActive == true }

    @JvmStatic
    fun isConnected(userId: String): Boolean = isSessionActive(userId)

    @JvmStatic
    fun disconnect(userId: String) {
        val session = synchronized(sessions) { sessions.remove(userId) } ?: return
        session.isActive = false
        session.wmsConnection?.j(false)
    }
}
