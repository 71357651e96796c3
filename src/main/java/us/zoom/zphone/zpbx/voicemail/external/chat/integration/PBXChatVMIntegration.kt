/*
 * Links the voicemail chat UI callback to the native side of the current PBX module through JNI.
 * obtain returns one shared instance and first syncs it with the module's native handle. A changed
 * handle resets the base state and initialize() then registers the callback sink against the new
 * handle. Queries and sink calls do nothing while the handle is zero.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat.integration

import us.zoom.proguard.BaseNativeIntegration
import us.zoom.proguard.PBXModuleHolder
import us.zoom.proguard.StringUtils
import us.zoom.zphone.zpbx.server.IPBXModule

class PBXChatVMIntegration : BaseNativeIntegration() {

    private var nativeHandle: Long = 0

    companion object {
        private const val TAG = "PBXChatVMIntegration"

        /**
         * The single shared instance. Every obtain call reuses and refreshes it.
         */
        private val INSTANCE = PBXChatVMIntegration()

        fun obtain(): PBXChatVMIntegration? {
            // Returns null when no PBX module exists, leaving the instance's stored handle
            // unchanged.
            val module = PBXModuleHolder.getInstance().getPBXModule() ?: return null
            return INSTANCE.also {
                it.updateModule(module)
            }
        }
    }

    private fun updateModule(pbxModule: IPBXModule) {
        val handle = pbxModule.getNativeHandle()
        // A zero handle is ignored, so the previously stored handle and initialization state are
        // kept.
        if (handle == 0L) {
            return
        }

        if (nativeHandle != handle) {
            // Calls the base unInitialize directly, not this class's override, so removeSink is
            // not called for the old handle. Only the base state is reset.
            super.unInitialize()
            nativeHandle = handle
        }

        if (!isInitialized) {
            initialize()
        }
    }

    private fun addSink(miscUINotificationSinkHandle: Long) {
        // Both handles must be nonzero. Otherwise nothing is registered.
        if (nativeHandle != 0L && miscUINotificationSinkHandle != 0L) {
            addSinkImpl(nativeHandle, miscUINotificationSinkHandle)
        }
    }

    private external fun addSinkImpl(nativeHandle: Long, miscUINotificationSinkHandle: Long)

    private fun removeSink(miscUINotificationSinkHandle: Long) {
        if (nativeHandle != 0L && miscUINotificationSinkHandle != 0L) {
            removeSinkImpl(nativeHandle, miscUINotificationSinkHandle)
        }
    }

    private external fun isVoicemailEnabledImpl(nativeHandle: Long): Boolean

    private external fun queryVoiceMailItemImpl(nativeHandle: Long, voiceMailId: String): Boolean

    private external fun removeSinkImpl(nativeHandle: Long, miscUINotificationSinkHandle: Long)

    fun queryVoiceMailItem(voiceMailId: String?): Boolean {
        // Returns false without calling native code when there is no handle or the id is null or
        // empty. The non-null assertion below relies on this check.
        if (this@PBXChatVMIntegration.nativeHandle == 0L || StringUtils.isEmptyOrNull(voiceMailId)) {
            return false
        }

        return queryVoiceMailItemImpl(this@PBXChatVMIntegration.nativeHandle, voiceMailId!!)
    }

    override fun getTag(): String {
        return TAG
    }

    override fun initialize() {
        if (isInitialized) {
            return
        }

        // The sink is added before the base class marks the instance as initialized.
        addSink(PbxChatVMIntegrationUICallback.getNativeHandle())
        super.initialize()
    }

    fun isVoicemailEnabled(): Boolean {
        // Short-circuits, so native code is never called with a zero handle.
        return nativeHandle != 0L && isVoicemailEnabledImpl(nativeHandle)
    }

    override fun unInitialize() {
        if (!isInitialized) {
            return
        }

        removeSink(PbxChatVMIntegrationUICallback.getNativeHandle())
        super.unInitialize()
    }
}
