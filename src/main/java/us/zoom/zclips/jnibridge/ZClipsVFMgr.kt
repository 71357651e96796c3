/*
 * Bridges Kotlin to native video filter code in the same way as the avatar manager. isSupportVF()
 * requires device virtual background support before asking native code whether filters are
 * enabled; the other external functions download, check readiness, list and select filters
 * addressed by (type, index).
 */
package us.zoom.zclips.jnibridge

import com.belrozo.videobox.confapp.videoeffects.jnibridge.ConfFaceMakeupItem
import us.zoom.proguard.DeviceSupport
import us.zoom.proguard.Logger4

class ZClipsVFMgr {
    companion object {
        private const val TAG: String = "ZClipsVFMgr"
    }

    /**
     * An unsupported device returns false with a warning and native code is never queried.
     */
    fun isSupportVF(): Boolean {
        if (!DeviceSupport.isVirtualBackgroundSupported()) {
            Logger4.warn(TAG, "[isSupportVF] device not support VB")
            return false
        }
        val ret = nativeIsVideoFilterEnabled()
        Logger4.info(TAG, "[isSupportVF] result:$ret")
        return ret
    }

    external fun nativeIsVideoFilterEnabled(): Boolean

    external fun nativeDownloadFilterData(type: Int, index: Int): Boolean

    external fun nativeGetItemByIndex(index: Int): ConfFaceMakeupItem?

    external fun nativeGetItemCount(): Int

    external fun nativeGetPrevSelectedItemIndex(): Int

    external fun nativeGetPrevSelectedItemType(): Int

    /**
     * Together with nativeIsFilterDataReady(), lets a caller tell whether a filter is still
     * downloading or already usable.
     */
    external fun nativeIsDownloadingFilterData(type: Int, index: Int): Boolean

    external fun nativeIsFilterDataReady(type: Int, index: Int): Boolean

    external fun nativeIsFilterPersist(): Boolean

    external fun nativeIsMinResourceDownloaded(): Boolean

    external fun nativeSaveSelectedFilter(type: Int, index: Int): Boolean

    /**
     * Write side of the flag read by nativeIsFilterPersist().
     */
    external fun nativeSetFilterPersist(persist: Boolean): Boolean
}
