/*
 * Gives Kotlin callers read access to the properties of a contact object held in native code,
 * through the IZoomBuddyNative interface. Each public method asks the IZoomBuddy it is given for
 * its native handle and passes that Long to a matching private external function, returning the
 * result unchanged. Before forwarding, every method checks whether ZmMessageSDKMgr reports the
 * message SDK as initialized. If it does not, the method returns a fixed fallback instead: an
 * empty string, false, zero, or null for byte arrays and lists. The class has no fields of its
 * own, so one instance can serve any number of contacts, and the only call order it depends on is
 * that the SDK be initialized before real values come back.
 */
package us.zoom.component.sdk.messagesdk.jni.buddy

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.IZoomBuddy
import us.zoom.proguard.IZoomBuddyNative

/**
 * Every override follows the same shape: check readiness, fetch the handle, forward to the
 * external function. A new property should copy that shape and add its own private external
 * declaration in the block at the end, so that the readiness check is never skipped.
 */
class ZoomBuddyNative : IZoomBuddyNative {

    companion object {
        /**
         * Fallback for the Int getters only (getAccountStatus, getPresenceStatus, getE2EAbility,
         * getPresence, getBuddyType, getWorkLocation, getLastMatchScore, getResourceType). The
         * Long getters write their own 0 or 0L literal, so changing this constant does not affect
         * them.
         */
        private const val DEFAULT_VALUE = 0
    }

    // Native calls are only made once the message SDK is initialized; otherwise defaults are returned.
    private fun isSdkReady() = ZmMessageSDKMgr.isInitialized()

    override fun getJid(zoombuddy: IZoomBuddy): String {
        // When the SDK is not ready the JID comes back as an empty string, so callers cannot tell
        // that case apart from a contact whose JID is empty on the native side.
        if (!isSdkReady()) {
            return ""
        }
        // The handle is read from the IZoomBuddy on every call rather than cached here, so each
        // call uses whatever handle that object holds at that moment.
        return getJidImpl(zoombuddy.getNativeHandle())
    }

    override fun getAccountStatus(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        // The Int status from native is returned as is, with no mapping or range check in Kotlin,
        // so interpreting its values is up to the caller.
        return getAccountStatusImpl(zoombuddy.getNativeHandle())
    }

    override fun isAudited(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isAuditedImpl(zoombuddy.getNativeHandle())
    }

    override fun getSignature(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getSignatureImpl(zoombuddy.getNativeHandle())
    }

    override fun isSignatureOutOfDate(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isSignatureOutOfDateImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The result is nullable on both paths: the not-ready branch returns null, and the external
     * declaration also allows native to return null, so callers must handle null even after
     * initialization.
     */
    override fun getSignData(zoombuddy: IZoomBuddy): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        // The byte array is handed over raw; any decoding of its contents happens outside this
        // class.
        return getSignDataImpl(zoombuddy.getNativeHandle())
    }

    /**
     * As with every Boolean getter here, false stands for both "not ready" and a real false from
     * native.
     */
    override fun isSignatureEnableReminder(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isSignatureEnableReminderImpl(zoombuddy.getNativeHandle())
    }

    override fun isSignatureAsClosedReminder(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isSignatureAsClosedReminderImpl(zoombuddy.getNativeHandle())
    }

    override fun getPresenceStatus(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getPresenceStatusImpl(zoombuddy.getNativeHandle())
    }

    /**
     * This is a separate native query, not the negation of isReallySameAccountContact. Before
     * initialization both methods return false together, so callers should not infer one from the
     * other.
     */
    override fun isReallyNotSameAccountContact(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isReallyNotSameAccountContactImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Paired with isReallyNotSameAccountContact, and answered by its own native call rather than
     * derived from it.
     */
    override fun isReallySameAccountContact(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isReallySameAccountContactImpl(zoombuddy.getNativeHandle())
    }

    override fun isShowInClientDirectory(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isShowInClientDirectoryImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The public name and the external name match exactly here, so renaming one without the other
     * breaks the native binding.
     */
    override fun isLegencyBuddy(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isLegencyBuddyImpl(zoombuddy.getNativeHandle())
    }

    override fun isAvailable(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isAvailableImpl(zoombuddy.getNativeHandle())
    }

    override fun isAvailableAlert(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isAvailableAlertImpl(zoombuddy.getNativeHandle())
    }

    override fun isExternalContact(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isExternalContactImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The public name adds "Contact", but the external function it calls is isPendingImpl, so a
     * search for the public name will not find the native declaration.
     */
    override fun isPendingContact(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPendingImpl(zoombuddy.getNativeHandle())
    }

    override fun isRobot(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isRobotImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Reports the contact's client capability by itself; hasOnlineE2EResource and getE2EAbility
     * each make their own independent native call.
     */
    override fun isClientSupportsE2E(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isClientSupportsE2EImpl(zoombuddy.getNativeHandle())
    }

    override fun isPersonalContact(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPersonalContactImpl(zoombuddy.getNativeHandle())
    }

    override fun isNoneFriend(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isNoneFriendImpl(zoombuddy.getNativeHandle())
    }

    override fun isContactCanChat(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isContactCanChatImpl(zoombuddy.getNativeHandle())
    }

    override fun isAuditRobot(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isAuditRobotImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The four per-device online checks (desktop, mobile, pad, PZR) are independent native calls.
     * Before initialization all four return false, so an uninitialized SDK looks the same as a
     * contact who is offline everywhere.
     */
    override fun isDesktopOnline(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isDesktopOnlineImpl(zoombuddy.getNativeHandle())
    }

    override fun isMobileOnline(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isMobileOnlineImpl(zoombuddy.getNativeHandle())
    }

    override fun isPadOnline(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPadOnlineImpl(zoombuddy.getNativeHandle())
    }

    override fun isPZROnline(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPZROnlineImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Returns false before initialization, which callers can use to avoid trusting presence values
     * read while this is false.
     */
    override fun isPresenceSynced(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPresenceSyncedImpl(zoombuddy.getNativeHandle())
    }

    override fun isZoomRoom(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isZoomRoomImpl(zoombuddy.getNativeHandle())
    }

    override fun isSystemApp(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isSystemAppImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The four IB block checks (IM, SMS, meeting, phone call) each fall back to false, so before
     * initialization they all report "not blocked" rather than failing.
     */
    override fun isIMBlockedByIB(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isIMBlockedByIBImpl(zoombuddy.getNativeHandle())
    }

    override fun isSMSBlockedByIB(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isSMSBlockedByIBImpl(zoombuddy.getNativeHandle())
    }

    override fun isMeetingBlockedByIB(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isMeetingBlockedByIBImpl(zoombuddy.getNativeHandle())
    }

    override fun isPhoneCallBlockedByIB(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPhoneCallBlockedByIBImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Shares its fallback with the other Boolean getters. Its result comes from native and is not
     * computed from isClientSupportsE2E.
     */
    override fun hasOnlineE2EResource(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return hasOnlineE2EResourceImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Written as an if-expression, but it behaves like the other getters. myOption is passed
     * through to native untouched; Kotlin never reads or checks it. For example,
     * getE2EAbility(buddy, 1) before initialization returns 0 whatever the option.
     */
    override fun getE2EAbility(zoombuddy: IZoomBuddy, myOption: Int): Int {
        return if (!isSdkReady()) {
            DEFAULT_VALUE
        } else getE2EAbilityImpl(zoombuddy.getNativeHandle(), myOption)
    }

    /**
     * This is a different native entry from getPresenceStatus, although both return Int and both
     * fall back to DEFAULT_VALUE.
     */
    override fun getPresence(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getPresenceImpl(zoombuddy.getNativeHandle())
    }

    override fun getBuddyType(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getBuddyTypeImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The profile text getters from here on all fall back to an empty string, never null, so
     * callers can use the results without null checks.
     */
    override fun getJobTitle(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getJobTitleImpl(zoombuddy.getNativeHandle())
    }

    override fun getDepartment(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getDepartmentImpl(zoombuddy.getNativeHandle())
    }

    override fun getFirstName(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getFirstNameImpl(zoombuddy.getNativeHandle())
    }

    override fun getLastName(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getLastNameImpl(zoombuddy.getNativeHandle())
    }

    override fun getIntroduction(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getIntroductionImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Profile, regular and SIP phone numbers are three separate native reads, and none of these
     * wrappers falls back to another when one is empty.
     */
    override fun getProfilePhoneNumber(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getProfilePhoneNumberImpl(zoombuddy.getNativeHandle())
    }

    override fun getPhoneNumber(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getPhoneNumberImpl(zoombuddy.getNativeHandle())
    }

    override fun getSipPhoneNumber(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getSipPhoneNumberImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The country code is returned as a String exactly as native supplies it, with no formatting
     * applied here.
     */
    override fun getProfileCountryCode(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getProfileCountryCodeImpl(zoombuddy.getNativeHandle())
    }

    override fun getEmail(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getEmailImpl(zoombuddy.getNativeHandle())
    }

    override fun getLocation(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getLocationImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Unlike getLocation, which returns text, the work location comes back as an Int and falls
     * back to DEFAULT_VALUE.
     */
    override fun getWorkLocation(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getWorkLocationImpl(zoombuddy.getNativeHandle())
    }

    override fun getCompanyName(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getCompanyNameImpl(zoombuddy.getNativeHandle())
    }

    override fun getTimezoneId(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getTimezoneIdImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The path is returned as given, and nothing here checks that the file exists.
     * isPictureDownloaded is a separate native query.
     */
    override fun getLocalPicturePath(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getLocalPicturePathImpl(zoombuddy.getNativeHandle())
    }

    /**
     * This is the larger-picture path counterpart to getLocalPicturePath, and it likewise returns
     * an empty string before initialization.
     */
    override fun getLocalBigPicturePath(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getLocalBigPicturePathImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Before initialization this returns false, which callers may read as "not downloaded" even if
     * a file is already present.
     */
    override fun isPictureDownloaded(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isPictureDownloadedImpl(zoombuddy.getNativeHandle())
    }

    override fun getScreenName(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getScreenNameImpl(zoombuddy.getNativeHandle())
    }

    override fun getAccountId(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getAccountIdImpl(zoombuddy.getNativeHandle())
    }

    override fun getPronoun(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getPronounImpl(zoombuddy.getNativeHandle())
    }

    /**
     * getBuddyId, getJid and getAccountId are three distinct native reads; none of these wrappers
     * derives one from another.
     */
    override fun getBuddyId(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getBuddyIdImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Takes no key and returns whatever score native holds for this handle. This wrapper does not
     * call match or strictMatch itself.
     */
    override fun getLastMatchScore(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getLastMatchScoreImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The key goes to native exactly as given, with no trimming, case folding or empty check in
     * Kotlin.
     */
    override fun match(zoombuddy: IZoomBuddy, key: String): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return matchImpl(zoombuddy.getNativeHandle(), key)
    }

    /**
     * Native receives the caller's list object itself; this wrapper makes no copy of it. The two
     * flags are forwarded unchanged, and the whole call returns false before initialization
     * regardless of the keys.
     */
    override fun strictMatch(
        zoombuddy: IZoomBuddy,
        keys: MutableList<String>,
        matchSip: Boolean,
        matchPbx: Boolean
    ): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return strictMatchImpl(zoombuddy.getNativeHandle(), keys, matchSip, matchPbx)
    }

    override fun getRobotCmdPrefix(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getRobotCmdPrefixImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Raw payload from native, or null. Parsing it into commands is left to the caller.
     */
    override fun getRobotCommandsData(zoombuddy: IZoomBuddy): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return getRobotCommandsDataImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Same contract as getRobotCommandsData: nullable bytes that are passed straight through.
     */
    override fun getSuggestedPromptsData(zoombuddy: IZoomBuddy): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return getSuggestedPromptsDataImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The literal 0 here is a Long, not DEFAULT_VALUE, because that constant is an Int.
     */
    override fun getMeetingNumber(zoombuddy: IZoomBuddy): Long {
        if (!isSdkReady()) {
            return 0
        }
        return getMeetingNumberImpl(zoombuddy.getNativeHandle())
    }

    override fun getManagerName(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getManagerNameImpl(zoombuddy.getNativeHandle())
    }

    override fun getManagerJid(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getManagerJidImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The public name doubles "Is", and the external function it calls is getIsRoomDeviceImpl,
     * which uses a get prefix even though it returns a Boolean.
     */
    override fun isIsRoomDevice(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return getIsRoomDeviceImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Another nullable byte payload, left undecoded here.
     */
    override fun getRoomDeviceInfoData(zoombuddy: IZoomBuddy): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return getRoomDeviceInfoDataImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The Long fallback is written as 0L; the native value is returned without any masking or bit
     * extraction in this class.
     */
    override fun getAppOptions(zoombuddy: IZoomBuddy): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getAppOptionsImpl(zoombuddy.getNativeHandle())
    }

    /**
     * hasManager is its own native query and is not computed from whether getManagerName or
     * getManagerJid is empty.
     */
    override fun hasManager(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return hasManagerImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Returns null before initialization, and native may also return null. A non-null list is
     * handed back as received from native.
     */
    override fun getCompletedAdditionalNumbers(zoombuddy: IZoomBuddy): MutableList<String>? {
        if (!isSdkReady()) {
            return null
        }
        return getCompletedAdditionalNumbersImpl(zoombuddy.getNativeHandle())
    }

    /**
     * This does not inspect getCompletedAdditionalNumbers; it asks native separately.
     */
    override fun hasAdditionalNumbers(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return hasAdditionalNumbersImpl(zoombuddy.getNativeHandle())
    }

    /**
     * A Long handle value from native, with 0L as the fallback. The wrapper does nothing with it
     * other than return it.
     */
    override fun getCloudSIPCallNumberHandle(zoombuddy: IZoomBuddy): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getCloudSIPCallNumberHandleImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Forwards to IsAddToVipGroupImpl, whose name starts with a capital I, unlike the other
     * external functions.
     */
    override fun isAddToVipGroup(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return IsAddToVipGroupImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Nullable raw bytes, following the same pattern as the other data getters.
     */
    override fun getProfileAdditionalNumbersData(zoombuddy: IZoomBuddy): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return getProfileAdditionalNumbersDataImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Falls back to DEFAULT_VALUE like the other Int getters.
     */
    override fun getResourceType(zoombuddy: IZoomBuddy): Int {
        if (!isSdkReady()) {
            return DEFAULT_VALUE
        }
        return getResourceTypeImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Returns an empty string before initialization; the value from native is not validated here.
     */
    override fun getVanityUrl(zoombuddy: IZoomBuddy): String {
        if (!isSdkReady()) {
            return ""
        }
        return getVanityUrlImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The four in-app-session chat app flags are independent native reads that all fall back to
     * false.
     */
    override fun isChatAppEnableUploadFileInAppSession(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppEnableUploadFileInAppSessionImpl(zoombuddy.getNativeHandle())
    }

    override fun isChatAppOnlyDisplayCopyItemInAppSession(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppOnlyDisplayCopyItemInAppSessionImpl(zoombuddy.getNativeHandle())
    }

    override fun isChatAppDisableAddEmojiInAppSession(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppDisableAddEmojiInAppSessionImpl(zoombuddy.getNativeHandle())
    }

    override fun isChatAppDisableReplyInAppSession(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppDisableReplyInAppSessionImpl(zoombuddy.getNativeHandle())
    }

    // A chat app bot is usable when it is a robot, invited by MQ, visible and interactive.
    override fun isChatAppBotUsable(zoombuddy: IZoomBuddy): Boolean {
        // The && operator evaluates left to right and stops at the first false. If isRobot returns
        // false, for example because the SDK is not ready, the three remaining checks and their
        // native calls never run. Each call that does run rechecks readiness on its own.
        return isRobot(zoombuddy) && isChatAppChannelInvitedByMQ(zoombuddy) &&
            isChatAppVisible(zoombuddy) && isChatAppInteractive(zoombuddy)
    }

    /**
     * The public name says "InvitedBy", but the external function is
     * isChatAppChannelInviteByMQImpl. Keep this mismatch in mind when renaming either one.
     */
    override fun isChatAppChannelInvitedByMQ(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppChannelInviteByMQImpl(zoombuddy.getNativeHandle())
    }

    /**
     * One of the conditions used by isChatAppBotUsable, so changing its fallback also changes that
     * method's result.
     */
    override fun isChatAppInteractive(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppInteractiveImpl(zoombuddy.getNativeHandle())
    }

    /**
     * Also feeds isChatAppBotUsable, where it is checked before isChatAppInteractive.
     */
    override fun isChatAppVisible(zoombuddy: IZoomBuddy): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isChatAppVisibleImpl(zoombuddy.getNativeHandle())
    }

    /**
     * The external declarations from here on are implemented in native code and bound by name and
     * signature. Changing a name, parameter type or return type here without matching the native
     * side makes the call fail at run time. Every one takes the handle obtained from
     * getNativeHandle().
     */
    private external fun getJidImpl(nativeHandle: Long): String

    private external fun getAccountStatusImpl(nativeHandle: Long): Int

    private external fun isAuditedImpl(nativeHandle: Long): Boolean

    /**
     * The String return types on these externals are declared non-null, and the wrappers return
     * the results without any null check of their own.
     */
    private external fun getSignatureImpl(nativeHandle: Long): String

    private external fun isSignatureOutOfDateImpl(nativeHandle: Long): Boolean

    private external fun getSignDataImpl(nativeHandle: Long): ByteArray?

    private external fun isSignatureEnableReminderImpl(nativeHandle: Long): Boolean

    private external fun isSignatureAsClosedReminderImpl(nativeHandle: Long): Boolean

    private external fun getPresenceStatusImpl(nativeHandle: Long): Int

    private external fun isReallyNotSameAccountContactImpl(nativeHandle: Long): Boolean

    private external fun isReallySameAccountContactImpl(nativeHandle: Long): Boolean

    private external fun isShowInClientDirectoryImpl(nativeHandle: Long): Boolean

    private external fun isLegencyBuddyImpl(nativeHandle: Long): Boolean

    private external fun isAvailableImpl(nativeHandle: Long): Boolean

    private external fun isAvailableAlertImpl(nativeHandle: Long): Boolean

    private external fun isExternalContactImpl(nativeHandle: Long): Boolean

    private external fun isPendingImpl(nativeHandle: Long): Boolean

    private external fun isRobotImpl(nativeHandle: Long): Boolean

    private external fun isClientSupportsE2EImpl(nativeHandle: Long): Boolean

    private external fun isPersonalContactImpl(nativeHandle: Long): Boolean

    private external fun isNoneFriendImpl(nativeHandle: Long): Boolean

    private external fun isContactCanChatImpl(nativeHandle: Long): Boolean

    private external fun isAuditRobotImpl(nativeHandle: Long): Boolean

    private external fun isDesktopOnlineImpl(nativeHandle: Long): Boolean

    private external fun isMobileOnlineImpl(nativeHandle: Long): Boolean

    private external fun isPadOnlineImpl(nativeHandle: Long): Boolean

    private external fun isPZROnlineImpl(nativeHandle: Long): Boolean

    private external fun isPresenceSyncedImpl(nativeHandle: Long): Boolean

    private external fun isZoomRoomImpl(nativeHandle: Long): Boolean

    private external fun isMioBotImpl(nativeHandle: Long): Boolean

    private external fun isSystemAppImpl(nativeHandle: Long): Boolean

    private external fun isIMBlockedByIBImpl(nativeHandle: Long): Boolean

    private external fun isSMSBlockedByIBImpl(nativeHandle: Long): Boolean

    private external fun isMeetingBlockedByIBImpl(nativeHandle: Long): Boolean

    private external fun isPhoneCallBlockedByIBImpl(nativeHandle: Long): Boolean

    private external fun hasOnlineE2EResourceImpl(nativeHandle: Long): Boolean

    /**
     * The only external, apart from matchImpl and strictMatchImpl, that takes an argument besides
     * the handle; myOption is passed through unchanged.
     */
    private external fun getE2EAbilityImpl(nativeHandle: Long, myOption: Int): Int

    private external fun getPresenceImpl(nativeHandle: Long): Int

    private external fun getBuddyTypeImpl(nativeHandle: Long): Int

    private external fun getJobTitleImpl(nativeHandle: Long): String

    private external fun getDepartmentImpl(nativeHandle: Long): String

    private external fun getFirstNameImpl(nativeHandle: Long): String

    private external fun getLastNameImpl(nativeHandle: Long): String

    private external fun getIntroductionImpl(nativeHandle: Long): String

    private external fun getProfilePhoneNumberImpl(nativeHandle: Long): String

    private external fun getPhoneNumberImpl(nativeHandle: Long): String

    private external fun getSipPhoneNumberImpl(nativeHandle: Long): String

    private external fun getProfileCountryCodeImpl(nativeHandle: Long): String

    private external fun getEmailImpl(nativeHandle: Long): String

    private external fun getLocationImpl(nativeHandle: Long): String

    private external fun getWorkLocationImpl(nativeHandle: Long): Int

    private external fun getCompanyNameImpl(nativeHandle: Long): String

    private external fun getTimezoneIdImpl(nativeHandle: Long): String

    private external fun getLocalPicturePathImpl(nativeHandle: Long): String

    private external fun getLocalBigPicturePathImpl(nativeHandle: Long): String

    private external fun isPictureDownloadedImpl(nativeHandle: Long): Boolean

    private external fun getScreenNameImpl(nativeHandle: Long): String

    private external fun getAccountIdImpl(nativeHandle: Long): String

    private external fun getPronounImpl(nativeHandle: Long): String

    private external fun getBuddyIdImpl(nativeHandle: Long): String

    private external fun getLastMatchScoreImpl(nativeHandle: Long): Int

    /**
     * The key is passed as a plain String, so native receives the same text the caller supplied.
     */
    private external fun matchImpl(nativeHandle: Long, key: String): Boolean

    /**
     * The four parameters must stay in this order and with these types to match the native
     * implementation; strictMatch passes them positionally.
     */
    private external fun strictMatchImpl(
        nativeHandle: Long,
        keys: MutableList<String>,
        matchSip: Boolean,
        matchPbx: Boolean
    ): Boolean

    private external fun getRobotCmdPrefixImpl(nativeHandle: Long): String

    private external fun getRobotCommandsDataImpl(nativeHandle: Long): ByteArray?

    private external fun getSuggestedPromptsDataImpl(nativeHandle: Long): ByteArray?

    private external fun getMeetingNumberImpl(nativeHandle: Long): Long

    private external fun getManagerNameImpl(nativeHandle: Long): String

    private external fun getManagerJidImpl(nativeHandle: Long): String

    private external fun getIsRoomDeviceImpl(nativeHandle: Long): Boolean

    private external fun getRoomDeviceInfoDataImpl(nativeHandle: Long): ByteArray?

    private external fun getAppOptionsImpl(nativeHandle: Long): Long

    private external fun hasManagerImpl(nativeHandle: Long): Boolean

    /**
     * Declared as returning a nullable MutableList<String>, which is why
     * getCompletedAdditionalNumbers is nullable too.
     */
    private external fun getCompletedAdditionalNumbersImpl(nativeHandle: Long): MutableList<String>?

    private external fun hasAdditionalNumbersImpl(nativeHandle: Long): Boolean

    private external fun getCloudSIPCallNumberHandleImpl(nativeHandle: Long): Long

    /**
     * The capitalized name is part of the binding and must match the native symbol as written.
     */
    private external fun IsAddToVipGroupImpl(nativeHandle: Long): Boolean

    private external fun getProfileAdditionalNumbersDataImpl(nativeHandle: Long): ByteArray?

    private external fun getResourceTypeImpl(nativeHandle: Long): Int

    private external fun getVanityUrlImpl(nativeHandle: Long): String

    private external fun isChatAppEnableUploadFileInAppSessionImpl(nativeHandle: Long): Boolean

    private external fun isChatAppOnlyDisplayCopyItemInAppSessionImpl(nativeHandle: Long): Boolean

    private external fun isChatAppDisableAddEmojiInAppSessionImpl(nativeHandle: Long): Boolean

    private external fun isChatAppDisableReplyInAppSessionImpl(nativeHandle: Long): Boolean

    /**
     * The spelling "InviteBy" differs from the public method that calls it; the name here is the
     * one bound to native.
     */
    private external fun isChatAppChannelInviteByMQImpl(nativeHandle: Long): Boolean

    private external fun isChatAppInteractiveImpl(nativeHandle: Long): Boolean

    /**
     * Read by isChatAppVisible, which in turn is one of the four conditions in isChatAppBotUsable.
     */
    private external fun isChatAppVisibleImpl(nativeHandle: Long): Boolean
}
