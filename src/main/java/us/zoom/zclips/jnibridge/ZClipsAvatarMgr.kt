/*
 * Bridges Kotlin to native 3D avatar code: the external functions are bound to native symbols at
 * runtime, and calling one whose native side is not loaded throws UnsatisfiedLinkError. The three
 * isSupport methods check the same conditions in the same order: device virtual background
 * support, then native 3D avatar capability, then a feature-specific enabled flag, logging a
 * warning naming the step that failed. Avatars, items and element data are addressed by (type,
 * index) or (category, index) pairs, and component data crosses the boundary as byte arrays.
 */
package us.zoom.zclips.jnibridge

import com.belrozo.videobox.confapp.videoeffects.jnibridge.ConfFaceMakeupItem
import us.zoom.proguard.DeviceSupport
import us.zoom.proguard.Logger4

class ZClipsAvatarMgr {
    companion object {
        private const val TAG: String = "ZClipsAvatarMgr"
    }

    /**
     * Checks short-circuit, so if virtual background is unsupported the native calls are never
     * made and the result is false with a warning.
     */
    fun isSupport3DAvatar(): Boolean {
        if (!DeviceSupport.isVirtualBackgroundSupported()) {
            Logger4.warn(TAG, "[isSupport3DAvatar] device not support VB")
            return false
        }
        if (!nativeCanSupport3DAvatarEffect()) {
            Logger4.warn(TAG, "[isSupport3DAvatar] not support")
            return false
        }
        val ret = nativeIs3DAvatarEnabled()
        Logger4.info(TAG, "[isSupport3DAvatar] result:$ret")
        return ret
    }

    /**
     * Same gate as isSupport3DAvatar(); only the last flag differs, here the animal avatar flag.
     */
    fun isSupportAnimal3DAvatar(): Boolean {
        if (!DeviceSupport.isVirtualBackgroundSupported()) {
            Logger4.warn(TAG, "[isSupportAnimal3DAvatar] device not support VB")
            return false
        }
        if (!nativeCanSupport3DAvatarEffect()) {
            Logger4.warn(TAG, "[isSupportAnimal3DAvatar] not support")
            return false
        }
        val ret = nativeIsAnimal3DAvatarEnabled()
        Logger4.info(TAG, "[isSupportAnimal3DAvatar] result:$ret")
        return ret
    }

    /**
     * Same gate again, ending with the custom avatar flag.
     */
    fun isSupportCustom3DAvatar(): Boolean {
        if (!DeviceSupport.isVirtualBackgroundSupported()) {
            Logger4.warn(TAG, "[isSupportCustom3DAvatar] device not support VB")
            return false
        }
        if (!nativeCanSupport3DAvatarEffect()) {
            Logger4.warn(TAG, "[isSupportCustom3DAvatar] not support")
            return false
        }
        val ret = nativeIsCustom3DAvatarEnabled()
        Logger4.info(TAG, "[isSupportCustom3DAvatar] result:$ret")
        return ret
    }

    /**
     * The native result is only logged, not returned, so a caller cannot tell whether recording
     * the choice failed.
     */
    fun setBiometricDisclaimer(agree: Boolean) {
        val res = if (agree) nativeAgreeBiometricDisclaimer() else nativeDisagreeBiometricDisclaimer()
        Logger4.info(TAG, "[setBiometricDisclaimer] agree:$agree, result:$res")
    }

    /**
     * Queried by every isSupport method before its feature flag.
     */
    external fun nativeCanSupport3DAvatarEffect(): Boolean

    /**
     * Takes the component bytes and a render info handle as a long and returns bytes, or null.
     */
    external fun nativeAddAvatarByComponent(components: ByteArray?, renderInfo: Long): ByteArray?

    external fun nativeAgreeBiometricDisclaimer(): Boolean

    /**
     * Answers for the given category ids at once.
     */
    external fun nativeAreAllElementsThumbnailsReady(categories: IntArray?): Boolean

    external fun nativeDisagreeBiometricDisclaimer(): Boolean

    /**
     * Download, readiness and in-progress checks all take the same (type, index) pair for one
     * avatar.
     */
    external fun nativeDownload3DAvatar(type: Int, index: Int): Boolean

    external fun nativeDownloadCustom3DAvatarDefaultComponent(): Boolean

    external fun nativeDownloadElementItemData(type: Int, index: Int): Boolean

    /**
     * Copies the avatar at (type, index), with thumbnailPath passed to native code for the copy's
     * thumbnail.
     */
    external fun nativeDuplicateCustomizedAvatar(thumbnailPath: String?, type: Int, index: Int): Boolean

    external fun nativeGetAvatarComponent(type: Int, index: Int): ByteArray?

    external fun nativeGetCustomizedItemByIndex(index: Int): ByteArray?

    external fun nativeGetCustomizedItemCount(): Int

    /**
     * Default components have their own download and readiness calls,
     * nativeDownloadCustom3DAvatarDefaultComponent and
     * nativeIsCustom3DAvatarDefaultComponentDataReady.
     */
    external fun nativeGetDefaultComponent(): ByteArray?

    external fun nativeGetElementByCategoryAndIndex(category: Int, index: Int): ByteArray?

    external fun nativeGetElementColorByCategoryAndIndex(category: Int, index: Int): ByteArray?

    external fun nativeGetElementColorsCountOfCategory(category: Int): Int

    /**
     * Effects, colors and elements each have a count call per category to bound the index passed
     * to these getters.
     */
    external fun nativeGetElementEffectByCategoryAndIndex(category: Int, index: Int): ByteArray?

    external fun nativeGetElementEffectsCountOfCategory(category: Int): Int

    external fun nativeGetElementsCountOfCategory(category: Int): Int

    external fun nativeGetItem(type: Int, index: Int): ConfFaceMakeupItem?

    external fun nativeGetItemByIndex(index: Int): ConfFaceMakeupItem?

    external fun nativeGetItemCount(): Int

    /**
     * Paired with nativeGetPrevSelectedItemType(), which returns the type for the same previously
     * selected item.
     */
    external fun nativeGetPrevSelectedItemIndex(): Int

    external fun nativeGetPrevSelectedItemType(): Int

    external fun nativeIs3DAvatarDataReady(type: Int, index: Int): Boolean

    external fun nativeIs3DAvatarEnabled(): Boolean

    /**
     * Read side of the flag that nativeSet3dAvatarPersist() writes; the names are kept as spelled.
     */
    external fun nativeIs3dAvataPersist(): Boolean

    external fun nativeIsAnimal3DAvatarEnabled(): Boolean

    external fun nativeIsCustom3DAvatarDefaultComponentDataReady(): Boolean

    external fun nativeIsCustom3DAvatarEnabled(): Boolean

    external fun nativeIsCustomizedMinResourceDownloaded(): Boolean

    external fun nativeIsDownloading3DAvatar(type: Int, index: Int): Boolean

    external fun nativeIsDownloadingCustom3DAvatarDefaultComponent(): Boolean

    external fun nativeIsElementItemDataReady(type: Int, index: Int): Boolean

    external fun nativeIsElementItemDownloading(type: Int, index: Int): Boolean

    external fun nativeIsLastUsed3DAvatar(type: Int, index: Int): Boolean

    external fun nativeIsMinResourceDownloaded(): Boolean

    external fun nativeNeedPromptBiometricDisclaimer(): Boolean

    /**
     * Removal and saving as selected take the same (type, index) pair as the other avatar calls.
     */
    external fun nativeRemoveAvatar(type: Int, index: Int): Boolean

    external fun nativeSaveSelected3DAvatar(type: Int, index: Int): Boolean

    external fun nativeSet3dAvatarPersist(persist: Boolean): Boolean

    /**
     * Applies the component bytes to the avatar at (type, index) with the given render info
     * handle.
     */
    external fun nativeUpdateComponent(components: ByteArray?, type: Int, index: Int, renderInfo: Long): Boolean
}
