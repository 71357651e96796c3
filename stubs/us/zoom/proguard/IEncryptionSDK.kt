package us.zoom.proguard

/**
 * Stand-in for the meeting engine's encryption answers (not in this tree; see "the engine stand-in"): whether some
 * data is not encrypted or some mesh participant is not signed (no meeting: no), and the meeting timer's visibility,
 * which the engine keeps (nothing to keep it for: logged).
 */
class IEncryptionSDK {
    fun hasUnencryptedData(confInstInfo: ConfInstInfo2): Boolean = false

    fun hasMeshUnSignedParticipants(confInstInfo: ConfInstInfo2): Boolean = false

    fun setMeetingTimerVisible(confInstInfo: ConfInstInfo2, visible: Boolean) {
        Logger4.info("IEncryptionSDK", "[setMeetingTimerVisible] $visible: no meeting to show it in")
    }
}
