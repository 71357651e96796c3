package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting answers (not in this tree; see "the engine stand-in"): whether a meeting
 * is end-to-end encrypted or in private mode, and its encryption algorithm (1 ECB, 2 GCM). No meeting runs: neither,
 * and no algorithm (0).
 */
class IMeetingSDK {
    fun isE2eeMeeting(confInstInfo: ConfInstInfo2): Boolean = false

    fun isPrivateModeMeeting(confInstInfo: ConfInstInfo2): Boolean = false

    fun getEncryptionAlgType(confInstInfo: ConfInstInfo2): Int = 0
}
