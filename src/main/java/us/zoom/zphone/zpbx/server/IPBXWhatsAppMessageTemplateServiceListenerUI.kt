/*
 * Turns template-send and webview-close events into calls on the registered listeners of one
 * lazily created instance. OnSend and OnClose are the public entry points. Each delegates to an
 * Impl method and hands any Throwable to the thread's default uncaught-exception handler instead
 * of letting it escape. OnSendImpl rejects missing or unparsable bytes and logs only whether a
 * guid was present. It then passes the parsed payload to each registered WhatsAppTemplateListener.
 * nativeInit and nativeUninit tie the instance to a native handle, which uninit clears to 0.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI
import kotlin.LazyThreadSafetyMode

@Keep
class IPBXWhatsAppMessageTemplateServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    interface WhatsAppTemplateListener : IListener2 {
        fun onWebviewClosed(webviewGuid: String?)
        fun onTemplateSend(webviewGuid: String?, payload: PhoneProtos.WhatsAppTemplateSendPayloadProto)
    }

    /**
     * An open class with empty bodies lets an implementer override only the callback it needs.
     */
    open class NoOpWhatsAppTemplateListener : WhatsAppTemplateListener {
        override fun onWebviewClosed(webviewGuid: String?) {}
        override fun onTemplateSend(webviewGuid: String?, payload: PhoneProtos.WhatsAppTemplateSendPayloadProto) {}
    }

    /**
     * Counts every registered listener of any type, so true does not mean a
     * WhatsAppTemplateListener is present.
     */
    fun hasListeners(): Boolean {
        return mListenerList.all.size > 0
    }

    private fun OnSendImpl(webviewGuid: String?, data: ByteArray?) {
        // Null and zero-length data are both rejected before parsing. The log records only whether
        // the guid is non-blank, never the guid itself.
        if (data == null || data.isEmpty()) {
            Logger4.warn(
                TAG,
                "OnSendImpl empty data hasGuid=%b",
                !webviewGuid.isNullOrBlank(),
            )
            return
        }
        // A parse exception is logged and swallowed, so listeners never receive a payload from bad
        // bytes.
        val payload = try {
            PhoneProtos.WhatsAppTemplateSendPayloadProto.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "OnSendImpl parse failed hasGuid=%b", !webviewGuid.isNullOrBlank())
            return
        }
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            // Registered listeners that do not implement WhatsAppTemplateListener are skipped
            // without notice.
            if (listener is WhatsAppTemplateListener) {
                listener.onTemplateSend(webviewGuid, payload)
            }
        }
        Logger4.info(
            TAG,
            "OnSendImpl dispatched hasGuid=%b namedParamCount=%d",
            !webviewGuid.isNullOrBlank(),
            payload.namedParamsCount,
        )
    }

    private fun OnCloseImpl(webviewGuid: String?) {
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is WhatsAppTemplateListener) {
                listener.onWebviewClosed(webviewGuid)
            }
        }
        Logger4.info(TAG, "OnCloseImpl dispatched hasGuid=%b", !webviewGuid.isNullOrBlank())
    }

    fun OnSend(webviewGuid: String?, data: ByteArray?) {
        try {
            OnSendImpl(webviewGuid, data)
        } catch (e: Throwable) {
            // When no default handler is set, h is null and the throwable is dropped, so OnSend
            // always returns normally.
            val h = Thread.getDefaultUncaughtExceptionHandler()
            h?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnClose(webviewGuid: String?) {
        try {
            OnCloseImpl(webviewGuid)
        } catch (e: Throwable) {
            val h = Thread.getDefaultUncaughtExceptionHandler()
            h?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        private const val TAG = "IPBXWhatsAppMessageTemplateServiceListenerUI"

        // SYNCHRONIZED lazy plus the private constructor mean concurrent first calls to
        // getInstance share exactly one instance.
        @JvmStatic
        private val sInstance: IPBXWhatsAppMessageTemplateServiceListenerUI by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
        ) {
            IPBXWhatsAppMessageTemplateServiceListenerUI()
        }

        @JvmStatic
        fun getInstance(): IPBXWhatsAppMessageTemplateServiceListenerUI = sInstance
    }
}
