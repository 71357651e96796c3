/*
 * Declares an abstract serializer-lookup contract in kotlinx serialization terms, with no
 * implementation in this class. Its companion holds shared process-wide state: the application
 * context and the current user id. It also offers two helpers, one that opens a WMS connection for
 * a user and one that picks chat-bubble corner styles.
 */
package com.zoho.businesschat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.zoho.bm.chat.chatinterface.ChatConnectionListener
import com.zoho.bm.wms.WmsConnection
import com.zoho.bm.wms.WmsState
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.gc.gc_base.Logger
import pexconnection.ConnectionType
import wmserror.WmsCommunicationException
import pexerror.PexException
import pexauth.ConnectionCredentials
import pex.PexStatusChecker
import pexconfig.ConnectionConfig
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector
import java.util.Hashtable
import kotlin.reflect.KClass

abstract class ChatHelper {
    abstract fun hasInterfaceContextualSerializers(): Boolean
    abstract fun dumpTo(collector: SerializersModuleCollector)
    abstract fun getPolymorphic(serializedClassName: String, baseClass: KClass<*>): DeserializationStrategy<*>
    abstract fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<Any>): KSerializer<*>
    abstract fun getPolymorphic(baseClass: KClass<*>, value: Any): SerializationStrategy<*>

    companion object {
        // Held statically and read first thing in connectWms, so it must be assigned before then;
        // reading it unassigned throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
        @JvmField
        var currentUserId: String = ""
        // Each call records the user in WmsState and attaches a fresh WmsConnection to that user's
        // session, but connect is issued only when the session is not already active. Pex, WMS and
        // any other exceptions are logged and swallowed, so callers get no failure signal.
        fun connectWms(userId: String, domain: String, wmsToken: String, chatConnectionListener: ChatConnectionListener) {
            val context = appContext
            val wmsState = WmsState.instance
            val connectionType = ConnectionType("IM")
            wmsState.value = userId
            try {
                val wmsConnection = WmsConnection(chatConnectionListener, true, wmsToken, domain)
                PexStatusChecker.getSession(userId).wmsConnection = wmsConnection
                if (!PexStatusChecker.isSessionActive(userId)) {
                    val connectionCredentials = ConnectionCredentials(userId, wmsToken)
                    val connectionConfig = ConnectionConfig(1024)
                    // switches on the four lowest option bits of the config
                    connectionConfig.flags = connectionConfig.flags or 0xfL
                    val tlsProperties = Hashtable<Any, Any>()
                    PexStatusChecker.getSession(userId).connect(context, userId, connectionCredentials, null, connectionType, connectionConfig, tlsProperties)
                }
            } catch (exception: PexException) {
                val exceptionValue = "PEX EXCEPTION ${exception.pexMessage}"
                Logger.checkAndLogMessage(exceptionValue)
            } catch (exception: WmsCommunicationException) {
                val exceptionValue = "WMSCommunicationException ${exception.message}"
                Logger.checkAndLogMessage(exceptionValue)
            } catch (exception: Exception) {
                val exceptionValue = "Exception ${exception.message}"
                Logger.checkAndLogMessage(exceptionValue)
            }
        }

        // Maps the message's place in a run to a bubble shape: top and bottom gives FULL, only top
        // gives TOP, only bottom gives BOTTOM, neither gives MIDDLE. The corners are then animated
        // in the given color for the message's direction.
        fun applyBubbleStyle(newChatModel: NewChatModel, view: View, color: Int) {
            val borderType: BubbleType? = when {
                newChatModel.isTop && newChatModel.isBottom -> BubbleType.FULL
                newChatModel.isTop -> BubbleType.TOP
                newChatModel.isBottom -> BubbleType.BOTTOM
                newChatModel.isTop.not() && newChatModel.isBottom.not() -> BubbleType.MIDDLE
                else -> null
            }
            if (borderType != null) {
                BubbleBackgroundUtil.animateBubbleCorners(color, view, borderType, newChatModel.message.chat.direction)
            }
        }
    }
}
