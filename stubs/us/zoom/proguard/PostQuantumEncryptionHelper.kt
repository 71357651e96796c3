package us.zoom.proguard

/**
 * Stand-in for the phone engine's voicemail decryption front (the native engine is not rebuilt here): it holds the
 * listeners that hear its requests and refreshes; without the engine the user's persistent auth never completes, so
 * no decrypt state is known, no voicemail can be decrypted and a decrypt check is not sent.
 */
object PostQuantumEncryptionHelper {
    private val listeners = LinkedHashSet<Listener>()

    abstract class Listener {
        open fun onNotifyRequest() {}
        open fun onNotifyRefresh() {}
    }

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun isPersistentAuthComplete(): Boolean = false

    @JvmStatic
    fun isDecryptStateKnown(voicemailId: String?): Boolean = false

    @JvmStatic
    fun canDecrypt(voicemailId: String?): Boolean = false

    @JvmStatic
    fun hasDeviceKey(voicemailId: String?): Boolean = false

    /** Asks the engine whether these voicemails can be decrypted: no engine, not sent. */
    @JvmStatic
    fun requestCanDecrypt(items: List<CallHistoryItem>): Boolean = false
}
