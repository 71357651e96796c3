/*
 * Holds the recent custom status entries for observers and passes load and delete requests to
 * native code through a replaceable bridge. Unless autoInitNative is false, construction gets a
 * native handle from the bridge. loadRecent and deleteRecent pass that handle on, and onCleared
 * releases it once. Results return through onNativeRecentSignaturesUpdated: the serialized entries
 * are parsed and handed to publishRecent, which filters them and posts them to recentSignatures.
 */
package com.belrozo.videobox.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.ObservableData
import us.zoom.proguard.StringUtils

class CustomStatusRecentViewModel(
    private val nativeBridge: NativeBridge = NativeBridgeImpl(),
    autoInitNative: Boolean = true
) : ViewModel() {

    data class RecentSignatureItem(
        val content: String,
        val subtitle: String,
        val begin: Long = 0L,
        val end: Long = 0L,
        val duration: Int = 0
    )
    /**
     * Every native call goes through this interface, so another implementation can take the place
     * of the external functions.
     */
    interface NativeBridge {
        fun init(owner: CustomStatusRecentViewModel): Long
        fun loadRecent(handle: Long)
        fun deleteRecent(handle: Long, content: String)
        fun uninit(handle: Long)
    }

    class NativeBridgeImpl : NativeBridge {
        /**
         * Set by init; until then the other calls do nothing because owner is null.
         */
        private var owner: CustomStatusRecentViewModel? = null
        override fun init(owner: CustomStatusRecentViewModel): Long {
            this.owner = owner
            // The external functions are private to the view model, but this nested class can call
            // them.
            return owner.nativeInit()
        }

        override fun loadRecent(handle: Long) {
            owner?.nativeLoadRecent(handle)
        }

        override fun deleteRecent(handle: Long, content: String) {
            owner?.nativeDeleteRecent(handle, content)
        }

        override fun uninit(handle: Long) {
            owner?.nativeUninit(handle)
        }
    }


    companion object {
        const val STATE_COUNT: Int = 3
    }

    private val recentSignatures = ObservableData<List<RecentSignatureItem>>()
    /**
     * 0 means there is no handle: either init was skipped or onCleared has already released it.
     */
    private var nativeHandle: Long = 0L

    fun getRecentSignatures(): ObservableData<List<RecentSignatureItem>> = recentSignatures

    init {
        if (autoInitNative) {
            nativeHandle = nativeBridge.init(this)
        }
    }

    /**
     * Entries whose content StringUtils.isEmptyOrNull flags are dropped, and subtitle is always
     * empty. For example, contents "Lunch", "" and "Away" give two items.
     */
    fun toRecentItems(signatures: List<IMProtos.SignatureData>): List<RecentSignatureItem> {
        return signatures
            .filter { !StringUtils.isEmptyOrNull(it.content) }
            .map {
                RecentSignatureItem(
                    content = it.content,
                    subtitle = "",
                    begin = it.begin,
                    end = it.end,
                    duration = it.duration
                )
            }
    }

    fun loadRecent() {
        nativeBridge.loadRecent(nativeHandle)
    }

    fun deleteRecent(content: String) {
        nativeBridge.deleteRecent(nativeHandle, content)
    }

    fun publishRecent(
        result: Int,
        signatures: List<IMProtos.SignatureData>
    ): List<RecentSignatureItem>? {
        // Any non-zero result counts as failure: nothing is posted, and observers keep the
        // previous list.
        if (result != 0) return null

        val items = toRecentItems(signatures)
        // The list is both posted to observers and returned, so a direct caller such as a test can
        // inspect it.
        recentSignatures.postValue(items)
        return items
    }


    override fun onCleared() {
        super.onCleared()
        // This check keeps uninit from running twice or running with a handle that was never
        // created.
        if (nativeHandle != 0L) {
            nativeBridge.uninit(nativeHandle)
            nativeHandle = 0L
        }
    }

    // Called from native code; entries that fail to parse are skipped.
    @Keep
    fun onNativeRecentSignaturesUpdated(
        result: Int,
        signaturesBytes: Array<ByteArray>
    ) {
        // Entries are parsed even when result signals failure; publishRecent discards them
        // afterwards.
        val list = signaturesBytes.mapNotNull {
            try {
                IMProtos.SignatureData.parseFrom(it)
            } catch (_: Exception) {
                null
            }
        }
        publishRecent(result, list)
    }

    private external fun nativeInit(): Long

    private external fun nativeLoadRecent(bridgeNativeHandle: Long)
    private external fun nativeDeleteRecent(
        bridgeNativeHandle: Long,
        content: String
    )

    private external fun nativeUninit(bridgeNativeHandle: Long)
}
