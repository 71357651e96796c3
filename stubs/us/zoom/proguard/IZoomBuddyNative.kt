package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's buddy API (not in this tree): the native API that
 * ZoomBuddyNative implements, with the methods it declares.
 */
interface IZoomBuddyNative {
    fun getJid(zoombuddy: IZoomBuddy): String
    fun getAccountStatus(zoombuddy: IZoomBuddy): Int
    fun isAudited(zoombuddy: IZoomBuddy): Boolean
    fun getSignature(zoombuddy: IZoomBuddy): String
    fun isSignatureOutOfDate(zoombuddy: IZoomBuddy): Boolean
    fun getSignData(zoombuddy: IZoomBuddy): ByteArray?
    fun isSignatureEnableReminder(zoombuddy: IZoomBuddy): Boolean
    fun isSignatureAsClosedReminder(zoombuddy: IZoomBuddy): Boolean
    fun getPresenceStatus(zoombuddy: IZoomBuddy): Int
    fun isReallyNotSameAccountContact(zoombuddy: IZoomBuddy): Boolean
    fun isReallySameAccountContact(zoombuddy: IZoomBuddy): Boolean
    fun isShowInClientDirectory(zoombuddy: IZoomBuddy): Boolean
    fun isLegencyBuddy(zoombuddy: IZoomBuddy): Boolean
    fun isAvailable(zoombuddy: IZoomBuddy): Boolean
    fun isAvailableAlert(zoombuddy: IZoomBuddy): Boolean
    fun isExternalContact(zoombuddy: IZoomBuddy): Boolean
    fun isPendingContact(zoombuddy: IZoomBuddy): Boolean
    fun isRobot(zoombuddy: IZoomBuddy): Boolean
    fun isClientSupportsE2E(zoombuddy: IZoomBuddy): Boolean
    fun isPersonalContact(zoombuddy: IZoomBuddy): Boolean
    fun isNoneFriend(zoombuddy: IZoomBuddy): Boolean
    fun isContactCanChat(zoombuddy: IZoomBuddy): Boolean
    fun isAuditRobot(zoombuddy: IZoomBuddy): Boolean
    fun isDesktopOnline(zoombuddy: IZoomBuddy): Boolean
    fun isMobileOnline(zoombuddy: IZoomBuddy): Boolean
    fun isPadOnline(zoombuddy: IZoomBuddy): Boolean
    fun isPZROnline(zoombuddy: IZoomBuddy): Boolean
    fun isPresenceSynced(zoombuddy: IZoomBuddy): Boolean
    fun isZoomRoom(zoombuddy: IZoomBuddy): Boolean
    fun isSystemApp(zoombuddy: IZoomBuddy): Boolean
    fun isIMBlockedByIB(zoombuddy: IZoomBuddy): Boolean
    fun isSMSBlockedByIB(zoombuddy: IZoomBuddy): Boolean
    fun isMeetingBlockedByIB(zoombuddy: IZoomBuddy): Boolean
    fun isPhoneCallBlockedByIB(zoombuddy: IZoomBuddy): Boolean
    fun hasOnlineE2EResource(zoombuddy: IZoomBuddy): Boolean
    fun getE2EAbility(zoombuddy: IZoomBuddy, myOption: Int): Int
    fun getPresence(zoombuddy: IZoomBuddy): Int
    fun getBuddyType(zoombuddy: IZoomBuddy): Int
    fun getJobTitle(zoombuddy: IZoomBuddy): String
    fun getDepartment(zoombuddy: IZoomBuddy): String
    fun getFirstName(zoombuddy: IZoomBuddy): String
    fun getLastName(zoombuddy: IZoomBuddy): String
    fun getIntroduction(zoombuddy: IZoomBuddy): String
    fun getProfilePhoneNumber(zoombuddy: IZoomBuddy): String
    fun getPhoneNumber(zoombuddy: IZoomBuddy): String
    fun getSipPhoneNumber(zoombuddy: IZoomBuddy): String
    fun getProfileCountryCode(zoombuddy: IZoomBuddy): String
    fun getEmail(zoombuddy: IZoomBuddy): String
    fun getLocation(zoombuddy: IZoomBuddy): String
    fun getWorkLocation(zoombuddy: IZoomBuddy): Int
    fun getCompanyName(zoombuddy: IZoomBuddy): String
    fun getTimezoneId(zoombuddy: IZoomBuddy): String
    fun getLocalPicturePath(zoombuddy: IZoomBuddy): String
    fun getLocalBigPicturePath(zoombuddy: IZoomBuddy): String
    fun isPictureDownloaded(zoombuddy: IZoomBuddy): Boolean
    fun getScreenName(zoombuddy: IZoomBuddy): String
    fun getAccountId(zoombuddy: IZoomBuddy): String
    fun getPronoun(zoombuddy: IZoomBuddy): String
    fun getBuddyId(zoombuddy: IZoomBuddy): String
    fun getLastMatchScore(zoombuddy: IZoomBuddy): Int
    fun match(zoombuddy: IZoomBuddy, key: String): Boolean
    fun strictMatch(zoombuddy: IZoomBuddy, keys: MutableList<String>, matchSip: Boolean, matchPbx: Boolean): Boolean
    fun getRobotCmdPrefix(zoombuddy: IZoomBuddy): String
    fun getRobotCommandsData(zoombuddy: IZoomBuddy): ByteArray?
    fun getSuggestedPromptsData(zoombuddy: IZoomBuddy): ByteArray?
    fun getMeetingNumber(zoombuddy: IZoomBuddy): Long
    fun getManagerName(zoombuddy: IZoomBuddy): String
    fun getManagerJid(zoombuddy: IZoomBuddy): String
    fun isIsRoomDevice(zoombuddy: IZoomBuddy): Boolean
    fun getRoomDeviceInfoData(zoombuddy: IZoomBuddy): ByteArray?
    fun getAppOptions(zoombuddy: IZoomBuddy): Long
    fun hasManager(zoombuddy: IZoomBuddy): Boolean
    fun getCompletedAdditionalNumbers(zoombuddy: IZoomBuddy): MutableList<String>?
    fun hasAdditionalNumbers(zoombuddy: IZoomBuddy): Boolean
    fun getCloudSIPCallNumberHandle(zoombuddy: IZoomBuddy): Long
    fun isAddToVipGroup(zoombuddy: IZoomBuddy): Boolean
    fun getProfileAdditionalNumbersData(zoombuddy: IZoomBuddy): ByteArray?
    fun getResourceType(zoombuddy: IZoomBuddy): Int
    fun getVanityUrl(zoombuddy: IZoomBuddy): String
    fun isChatAppEnableUploadFileInAppSession(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppOnlyDisplayCopyItemInAppSession(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppDisableAddEmojiInAppSession(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppDisableReplyInAppSession(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppBotUsable(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppChannelInvitedByMQ(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppInteractive(zoombuddy: IZoomBuddy): Boolean
    fun isChatAppVisible(zoombuddy: IZoomBuddy): Boolean
}
