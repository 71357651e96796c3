package us.zoom.proguard

/** Stand-in for the engine's share controller (not in this tree): with no engine no share is received, so none is viewed. */
object NativeShareController {
    fun isViewingShare(): Boolean = false

    /** Whether the meeting hides docs: no meeting, so not. */
    fun isDocsHidden(): Boolean = false

    /** Disables attendees' annotation of the instance's share or allows it again: the annotate manager keeps it. */
    fun setAttendeeAnnotateDisabled(confInstInfo: ConfInstInfo2, disabled: Boolean) {
        ConfInjector.di.getShareModule().getAnnotateManager().setAttendeeAnnotateDisabled(confInstInfo, disabled)
    }

    /**
     * The share port the share data sources drive: with no engine none is prepared or started, no one else shares,
     * no audio is shared, and the meeting's share options (group private share, multi-share, full-screen mode,
     * limits, lock, cloud files) are off.
     */
    fun prepareNativeSharePort() {
        Logger4.info("NativeShareController", "[prepareNativeSharePort] no engine")
    }

    fun startNativeSharePort(confInstInfo: ConfInstInfo2): Boolean = false

    fun stopOthersShareContent(confInstInfo: ConfInstInfo2) {
        Logger4.info("NativeShareController", "[stopOthersShareContent] no engine")
    }

    fun stopSendingShareChannel(confInstInfo: ConfInstInfo2) {
        Logger4.info("NativeShareController", "[stopSendingShareChannel] no engine")
    }

    fun isAudioShareEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    fun closeAudioShare(confInstInfo: ConfInstInfo2) {
        Logger4.info("NativeShareController", "[closeAudioShare] no engine")
    }

    fun addGroupPrivateShareReceivers(confInstInfo: ConfInstInfo2) {
        Logger4.info("NativeShareController", "[addGroupPrivateShareReceivers] no engine")
    }

    fun isGroupPrivateShareEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    fun updateGroupPrivateShareStatus(confInstInfo: ConfInstInfo2, enable: Boolean) {
        Logger4.info("NativeShareController", "[updateGroupPrivateShareStatus] no engine")
    }

    fun isCloudFilesSupportShare(type: ShareOutOptionType): Boolean = false

    fun isInMultiShare(): Boolean = false

    fun getWebinarMaxShareCount(): Int = 0

    fun isInFullScreenMode(): Boolean = false

    fun isShareDisabledByExternalLimit(): Boolean = false

    fun isShareDisabledByInfoBarrier(): Boolean = false

    fun isShareLocked(): Boolean = false
}
