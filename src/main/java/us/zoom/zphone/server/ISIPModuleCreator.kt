/*
 * Wraps the native module-creator handle held by IMainService and creates, looks up and destroys
 * the PBX, Avaya, SIP integration and Mitel modules on the native side. Each create call needs a
 * nonzero handle, a reachable IMainService and, except for Mitel, a supported app version, then
 * passes the main service's SIP IPC channel handle to native code. Each get method asks native
 * code for a module handle and wraps a nonzero one in a new wrapper object, returning null for 0.
 */
package us.zoom.zphone.server

import us.zoom.module.api.IMainService
import us.zoom.proguard.AppVersion
import us.zoom.proguard.ServiceLocator3
import us.zoom.zphone.zpbx.server.IPBXModule
import us.zoom.zphone.zpsi.server.ISIPIntegrationModule
import us.zoom.zphone.zpsi.server.avaya.IAvayaModule
import us.zoom.zphone.zpsi.server.mitel.IMitelModule

class ISIPModuleCreator(private val mNativeHandle: Long) {

    /**
     * Returns false without any native call when the handle is 0, the app version is unsupported
     * or IMainService is not registered; otherwise returns the native result.
     */
    fun createPbxModule(): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }

        if (!AppVersion.isSupported()) {
            return false
        }

        val serviceLocator = ServiceLocator3.getInstance()

        // The Elvis return turns a missing IMainService into a plain false rather than an
        // exception.
        val mainService = serviceLocator.getService(IMainService::class.java) ?: return false

        val serviceChannelHandle = mainService.getSIPIpcChannelServiceHandler()
        return createPbxModuleInstanceImpl(mNativeHandle, serviceChannelHandle)
    }

    fun getPbxModuleInstance(): IPBXModule? {
        if (mNativeHandle == 0L) {
            return null
        }

        val pbxModuleInstanceHandle = getPbxModuleInstanceImpl(mNativeHandle)
        if (pbxModuleInstanceHandle != 0L) {
            // A new IPBXModule wrapper is built on each call, so repeated calls give distinct
            // objects for the same native handle.
            return IPBXModule(pbxModuleInstanceHandle)
        }

        return null
    }

    fun createAvayaModule(): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }

        if (!AppVersion.isSupported()) {
            return false
        }

        val serviceLocator = ServiceLocator3.getInstance()

        val mainService = serviceLocator.getService(IMainService::class.java) ?: return false

        val serviceChannelHandle = mainService.getSIPIpcChannelServiceHandler()
        return createAvayaModuleInstanceImpl(mNativeHandle, serviceChannelHandle)
    }

    fun getAvayaModuleInstance(): IAvayaModule? {
        if (mNativeHandle == 0L) {
            return null
        }

        val avayaModuleInstanceHandle = getAvayaModuleInstanceImpl(mNativeHandle)
        if (avayaModuleInstanceHandle == 0L) {
            return null
        }
        return IAvayaModule(avayaModuleInstanceHandle)
    }

    fun createSipIntegrationModule(): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }

        if (!AppVersion.isSupported()) {
            return false
        }

        val serviceLocator = ServiceLocator3.getInstance()

        val mainService = serviceLocator.getService(IMainService::class.java) ?: return false

        val serviceChannelHandle = mainService.getSIPIpcChannelServiceHandler()
        return createSipIntegrationModuleInstanceImpl(mNativeHandle, serviceChannelHandle)
    }

    fun getSipIntegrationModuleInstance(): ISIPIntegrationModule? {
        if (mNativeHandle == 0L) {
            return null
        }

        val integrationModuleInstanceHandle =
            getSipIntegrationModuleInstanceImpl(mNativeHandle)
        if (integrationModuleInstanceHandle == 0L) {
            return null
        }
        return ISIPIntegrationModule(integrationModuleInstanceHandle)
    }

    /**
     * Unlike the other create methods there is no AppVersion.isSupported() check, so a Mitel
     * module can be created on an unsupported version.
     */
    fun createMitelModule(): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }

        val serviceLocator = ServiceLocator3.getInstance()

        val mainService = serviceLocator.getService(IMainService::class.java) ?: return false

        val serviceChannelHandle = mainService.getSIPIpcChannelServiceHandler()
        return createMitelModuleInstanceImpl(mNativeHandle, serviceChannelHandle)
    }

    /**
     * Lookup needs neither IMainService nor a version check, only a nonzero creator handle.
     */
    fun getMitelModuleInstance(): IMitelModule? {
        if (mNativeHandle == 0L) {
            return null
        }

        val mitelModuleInstanceHandle = getMitelModuleInstanceImpl(mNativeHandle)
        if (mitelModuleInstanceHandle == 0L) {
            return null
        }
        return IMitelModule(mitelModuleInstanceHandle)
    }

    /**
     * Uses the same guards as the create methods, except that an unsupported app version does not
     * stop a created Mitel module from being destroyed. If any guard fails, no native destroy call
     * is made. The channel handle passed must match the one used at creation.
     */
    fun destroyModuleInstance() {
        if (mNativeHandle == 0L) {
            return
        }

        // The Mitel lookup runs only when the version is unsupported, because && short-circuits.
        if (!AppVersion.isSupported() && getMitelModuleInstanceImpl(mNativeHandle) == 0L) {
            return
        }

        val serviceLocator = ServiceLocator3.getInstance()

        val mainService = serviceLocator.getService(IMainService::class.java) ?: return

        val serviceChannelHandle = mainService.getSIPIpcChannelServiceHandler()
        // Returns nothing, so callers cannot tell from here whether any module was destroyed.
        destroyModuleInstanceImpl(mNativeHandle, serviceChannelHandle)
    }

    /**
     * Returns null when the handle is 0 or native code reports no audio controller; otherwise
     * wraps the returned handle in a new IAudioController.
     */
    fun getAudioController(): IAudioController? {
        if (mNativeHandle == 0L) {
            return null
        }
        val audioControllerHandle = getAudioControllerImpl(mNativeHandle)
        if (audioControllerHandle != 0L) {
            return IAudioController(audioControllerHandle)
        }
        return null
    }

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    private external fun createPbxModuleInstanceImpl(
        mNativeHandle: Long,
        serviceChannelHandle: Long
    ): Boolean

    private external fun getPbxModuleInstanceImpl(mNativeHandle: Long): Long
    private external fun createAvayaModuleInstanceImpl(
        mNativeHandle: Long,
        serviceChannelHandle: Long
    ): Boolean

    private external fun getAvayaModuleInstanceImpl(mNativeHandle: Long): Long
    private external fun createSipIntegrationModuleInstanceImpl(
        mNativeHandle: Long,
        serviceChannelHandle: Long
    ): Boolean

    private external fun getSipIntegrationModuleInstanceImpl(mNativeHandle: Long): Long
    private external fun createMitelModuleInstanceImpl(
        mNativeHandle: Long,
        serviceChannelHandle: Long
    ): Boolean

    private external fun getMitelModuleInstanceImpl(mNativeHandle: Long): Long
    private external fun destroyModuleInstanceImpl(
        mNativeHandle: Long,
        serviceChannelHandle: Long
    )

    private external fun getAudioControllerImpl(mNativeHandle: Long): Long

    companion object {
        /**
         * Fetches the creator from IMainService on each call; returns null if the service is
         * absent or its sipModuleCreator is not an ISIPModuleCreator.
         */
        fun getInstance(): ISIPModuleCreator? {
            val mainService = ServiceLocator3.getInstance().getService(
                IMainService::class.java
            )
            val sipModuleCreator = mainService?.sipModuleCreator

            return if (sipModuleCreator is ISIPModuleCreator) {
                sipModuleCreator
            } else null
        }
    }
}
