/*
 * Holds one process-wide MyNotesDataBridge and forwards note web view queries and registration
 * calls to it. When no bridge is set, these calls return empty strings, false or null.
 * setDataBridge must come before initialize, which otherwise throws. shutdown clears the retained
 * web view and then drops both the bridge and the initialized flag. RetainedWebViewStore keeps the
 * retained web view URL, and this object passes it callbacks that register or unregister guids
 * through the bridge.
 */
package us.zoom.corekit.business.mynotes

import android.content.Context
import us.zoom.corekit.business.mynotes.ui.RetainedWebViewStore
import us.zoom.proguard.MyNotesDataBridge
import us.zoom.proguard.Logger4 as TagLogger

object ZmMyNotesMgr {
    private const val tag = "ZmMyNotesMgr"

    @Volatile
    private var dataBridge: MyNotesDataBridge? = null

    @Volatile
    private var initialized: Boolean = false

    fun setDataBridge(dataBridge: MyNotesDataBridge) {
        this.dataBridge = dataBridge
    }

    /**
     * Returns early once initialized. Without a bridge it throws IllegalStateException and leaves
     * initialized false, so a later call can succeed after setDataBridge.
     */
    fun initialize() {
        if (initialized) return
        if (dataBridge == null) {
            throw IllegalStateException("ZmMyNotesMgr.registerBridges must be called before initialize()")
        }
        initialized = true
    }

    fun isInitialized(): Boolean = initialized

    fun resolveHomeUrl(): String {
        // Reads the volatile field once into a local, so a concurrent shutdown cannot null it
        // between the check and the call.
        val bridge = dataBridge
        if (bridge == null) {
            TagLogger.log(tag, "resolveHomeUrl source=none reason=no_bridge")
            return ""
        }
        // A blank bridge URL such as "  " is treated like a missing one, so the method returns "".
        val url = bridge.getHomeUrl().takeUnless { it.isBlank() }
        return if (url != null) {
            TagLogger.log(tag, "resolveHomeUrl source=bridge url=$url")
            url
        } else {
            TagLogger.log(tag, "resolveHomeUrl source=none reason=bridge_blank")
            ""
        }
    }

    /**
     * Resolves the same way as resolveHomeUrl, but from the bridge's mini home URL.
     */
    fun resolveMiniHomeUrl(): String {
        val bridge = dataBridge
        if (bridge == null) {
            TagLogger.log(tag, "resolveMiniHomeUrl source=none reason=no_bridge")
            return ""
        }
        val url = bridge.getMiniHomeUrl().takeUnless { it.isBlank() }
        return if (url != null) {
            TagLogger.log(tag, "resolveMiniHomeUrl source=bridge url=$url")
            url
        } else {
            TagLogger.log(tag, "resolveMiniHomeUrl source=none reason=bridge_blank")
            ""
        }
    }

    fun registerUnifyWebView(guid: String) {
        // Blank guids are ignored, and with no bridge the call is silently dropped.
        if (guid.isNotBlank()) {
            dataBridge?.registerUnifyWebView(guid)
        }
    }

    fun unregisterUnifyWebView(guid: String) {
        if (guid.isNotBlank()) {
            dataBridge?.unregisterUnifyWebView(guid)
        }
    }

    fun getCurrentGuid(): String? = dataBridge?.getCurrentGuid()

    fun releaseWebView() {
        dataBridge?.releaseWebView()
    }

    /**
     * A null context is passed straight to the bridge; with no bridge the answer is false.
     */
    fun isAvailable(context: Context?): Boolean {
        return dataBridge?.isAvailable(context) ?: false
    }

    fun isWebViewLoaded(): Boolean {
        return dataBridge?.isWebViewLoaded() ?: false
    }

    fun ensureRetainedWebViewRegistered(): Boolean {
        val bridge = dataBridge
        if (bridge == null) {
            TagLogger.log(tag, "ensureRetainedWebViewRegistered(): false reason=no_bridge")
            return false
        }
        // The callback captures the local bridge, so it keeps working even if the field is nulled
        // later. The Boolean from the store is logged and returned unchanged.
        val registered = RetainedWebViewStore.registerPendingUrl { bridge.registerUnifyWebView(it) }
        TagLogger.log(tag, "ensureRetainedWebViewRegistered(): $registered")
        return registered
    }

    fun clearRetainedWebView() {
        TagLogger.log(tag, "clearRetainedWebView(): ")
        // Unregistering goes through unregisterUnifyWebView, so blank ids are skipped and nothing
        // reaches a missing bridge. RetainedWebViewStore.clear is still called in either case.
        RetainedWebViewStore.clear { this.unregisterUnifyWebView(it) }
    }

    fun getRetainedWebView(): String? {
        return RetainedWebViewStore.currentUrl()
    }

    /**
     * Does nothing unless initialized. The retained web view is cleared before the bridge is
     * nulled because the unregister callback needs the bridge still set.
     */
    fun shutdown() {
        if (!initialized) return
        clearRetainedWebView()
        dataBridge = null
        initialized = false
    }
}
