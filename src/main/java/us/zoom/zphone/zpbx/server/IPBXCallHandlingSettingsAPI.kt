/*
 * Bridges call-handling settings requests to a native object identified by a long handle given at
 * construction. Every public method except getNativeHandler checks that handle against NO_HANDLE
 * first and, when it is 0, returns without entering native code: false for Boolean methods, an
 * empty string for String methods, and nothing for setTempDirectory. Serialised byte arrays, urls
 * and route types are passed through unchanged. The shared PbxCallHandlingSettingListener is
 * registered as the event sink by setEventSink, initialised on demand, and clearEventSink
 * unregisters it and then uninitialises it.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.zphone.server.ISIPBaseListenerUI

class IPBXCallHandlingSettingsAPI {

    companion object {
        const val NO_HANDLE: Int = 0
        const val TAG: String = "CmmPBXCallHandlingSettingsAPI"
    }

    private external fun addTtsLibraryImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun generateBusinessHourExDoneImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun requestAllCountriesImpl(nativeHandler: Long): Boolean

    private external fun requestAudioFileImpl(nativeHandler: Long, url: String?, startPosition: Int): String

    private external fun requestAudioLanguagesImpl(nativeHandler: Long): Boolean

    private external fun requestAvailableLibrariesImpl(nativeHandler: Long, byteData: ByteArray?): String

    private external fun requestBusinessHourExApiImpl(nativeHandler: Long): Boolean

    private external fun requestCallOverflowPolicyImpl(nativeHandler: Long): Boolean

    private external fun requestCheckBusinessHourImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun requestFileUrlImpl(nativeHandler: Long, url: String?): Boolean

    private external fun requestPlayUrlImpl(nativeHandler: Long, byteData: ByteArray?): String

    private external fun requestRoutingExImpl(nativeHandler: Long, routeTypes: IntArray?): String

    private external fun requestTtsLanguageImpl(nativeHandler: Long): Boolean

    private external fun searchExtensionInfoImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun searchExternalExtensionInfoExImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun setTempDirectoryImpl(nativeHandler: Long, tempFilePath: String?)

    private external fun updateBusinessHourExImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun updateRoutingExImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun uploadFileLibraryImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private val nativeHandler: Long

    constructor(mNativeHandler: Long) {
        this.nativeHandler = mNativeHandler
    }

    fun getNativeHandler(): Long {
        return nativeHandler
    }

    /**
     * Acts only when a handle exists and the listener is initialised; the native registration is
     * removed before nativeUninit, so calling it twice leaves the second call with nothing to do.
     */
    fun clearEventSink() {
        var handler: Long = this.nativeHandler
        if (handler != NO_HANDLE.toLong()) {
            var listener = PbxCallHandlingSettingListener.getInstance()
            if (listener.initialized()) {
                val sinkUINative: Long = listener.mNativeHandler
                removeEventSinkImpl(handler, sinkUINative)
                listener.nativeUninit()
            }
        }
    }
    /**
     * With no handle this returns "" rather than null, so callers cannot tell a missing native
     * object from an empty native result by the value alone.
     */
    fun requestAvailableLibraries(byteData: ByteArray): String? {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return ""
        } else {
            return requestAvailableLibrariesImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * The handle check comes first, so with handle 0 the result is false even for valid data; with
     * a handle, null data also gives false and is never sent.
     */
    fun requestCheckBusinessHour(byteData: ByteArray?): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            if (byteData == null) {
                return false
            }
            return requestCheckBusinessHourImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * Forwards to requestBusinessHourExApiImpl, whose name differs from the public method.
     */
    fun requestBusinessHourEx(): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return requestBusinessHourExApiImpl(this.nativeHandler)
        }
    }

    /**
     * The parameter is non-null, so Kotlin rejects null before this runs; unlike
     * requestCheckBusinessHour there is no null branch.
     */
    fun searchExtensionInfo(byteData: ByteArray): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return searchExtensionInfoImpl(this.nativeHandler, byteData)
        }
    }

    fun searchExternalExtensionInfoEx(byteData: ByteArray): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return searchExternalExtensionInfoExImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * Repeated calls keep reusing the already initialised listener instead of creating a new one.
     */
    fun setEventSink() {
        val handler: Long = this.nativeHandler
        if (handler != NO_HANDLE.toLong()) {
            val listener: ISIPBaseListenerUI = PbxCallHandlingSettingListener.getInstance()
            // Initialise the native listener on demand before registering it
            if (listener.initialized() || listener.init() != 0L) {
                // Read only after the listener is known to be initialised or init returned a
                // nonzero value.
                val sinkUINative: Long = listener.mNativeHandler
                setEventSinkImpl(handler, sinkUINative)
            }
        }
    }

    /**
     * The IntArray of route type codes is forwarded as is, with no range or emptiness check here;
     * "" is returned with no handle.
     */
    fun requestRoutingEx(routeTypes: IntArray): String? {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return ""
        } else {
            return requestRoutingExImpl(this.nativeHandler, routeTypes)
        }
    }

    fun requestAudioLanguages(): Boolean {
        if (this.nativeHandler== NO_HANDLE.toLong()) {
            return false
        } else {
            return requestAudioLanguagesImpl(this.nativeHandler)
        }
    }

    /**
     * Like the other String methods, a missing handle yields "".
     */
    fun requestPlayUrl(byteData: ByteArray): String? {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return ""
        } else {
            return requestPlayUrlImpl(this.nativeHandler, byteData)
        }
    }

    fun requestCallOverflowPolicy(): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return requestCallOverflowPolicyImpl(this.nativeHandler)
        }
    }

    fun requestTtsLanguage(): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return requestTtsLanguageImpl(this.nativeHandler)
        }
    }

    /**
     * With a handle, the Boolean comes straight from native code, so false can mean either no
     * handle or a native refusal.
     */
    fun requestAllCountries(): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return requestAllCountriesImpl(this.nativeHandler)
        }
    }

    fun addTtsLibrary(byteData: ByteArray): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return addTtsLibraryImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * A silent no-op with handle 0; the path is not checked or created here.
     */
    fun setTempDirectory(tempPath: String) {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return
        } else {
            setTempDirectoryImpl(this.nativeHandler, tempPath)
        }
    }

    /**
     * Returns false for handle 0 or null data, in that order; only non-null data reaches native
     * code.
     */
    fun updateBusinessHourEx(byteData: ByteArray?): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            if (byteData == null) {
                return false
            } else {
                return updateBusinessHourExImpl(this.nativeHandler, byteData)
            }
        }
    }

    /**
     * Unlike updateBusinessHourEx, null data is excluded by the parameter type, so only the handle
     * guard remains.
     */
    fun updateRoutingEx(byteData: ByteArray): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return updateRoutingExImpl(this.nativeHandler, byteData)
        }
    }

    fun uploadFileLibrary(byteData: ByteArray): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return uploadFileLibraryImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * For example, with handle 0 this returns false for any url without contacting native code.
     */
    fun requestFileUrl(url: String): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return requestFileUrlImpl(this.nativeHandler, url)
        }
    }

    /**
     * Follows the same two-step guard as updateBusinessHourEx: handle first, then null data.
     */
    fun generateBusinessHourExDone(byteData: ByteArray?): Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            if (byteData == null) {
                return false
            }
            return generateBusinessHourExDoneImpl(this.nativeHandler, byteData)
        }
    }

    /**
     * startPosition is passed unchanged, and negative values are not rejected here; with handle 0
     * the result is "".
     */
    fun requestAudioFile(url: String, startPosition: Int): String? {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return ""
        } else {
            return requestAudioFileImpl(this.nativeHandler, url, startPosition)
        }
    }
}
