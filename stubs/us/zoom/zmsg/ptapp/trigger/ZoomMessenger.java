package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.List;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;

/**
 * Stand-in for the team chat's native messaging engine front (the engine is not rebuilt). No engine runs, so no
 * messenger is ever handed out (the module and the messenger instances answer null) and callers take their
 * "no messenger" paths. Were one asked, it answers as an engine with nothing in it: no contacts, groups or sessions,
 * not connected, every option off, and each request is not sent (no request id, false).
 */
public class ZoomMessenger {

    /** The engine's mention groups: none without it. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.MentionGroupMgr getMentionGroupMgr() {
        return null;
    }

    @Nullable
    public ZoomBuddy getMyself() {
        return null;
    }

    @Nullable
    public ZoomBuddy getBuddyWithJID(@Nullable String jid) {
        return null;
    }

    @Nullable
    public ZoomGroup getGroupById(@Nullable String groupId) {
        return null;
    }

    /** The id of the contact requests' session, which the engine makes: none without it. */
    @Nullable
    public String getContactRequestsSessionID() {
        return null;
    }

    @Nullable
    public ZoomChatSession getSessionById(@Nullable String sessionId) {
        return null;
    }

    @Nullable
    public ZoomChatSession findSessionById(@Nullable String sessionId) {
        return getSessionById(sessionId);
    }

    public boolean isConnectionGood() {
        return false;
    }

    /** Whether the account lets a message's file be deleted from its third-party storage (an engine option: off). */
    public boolean canDeleteFile() {
        return false;
    }

    /** Asks the server to send this device a test push: the request is not sent without the engine. */
    public boolean sendTestNotification() {
        return false;
    }

    public boolean isStreamConflict() {
        return false;
    }

    /** Whether meeting chats persist after the meeting; no engine, so off. */
    public boolean isEnablePersistentMeetingChat() {
        return false;
    }

    /** The sidebar's new tab style option; no engine, so off. */
    public boolean isEnableSidebarNewTabStyle() {
        return false;
    }

    /** The engine's numbered chat setting; no engine, so each is off. */
    public boolean isSettingsEnabled(int setting) {
        return false;
    }

    /** The external contacts' approval option; no engine, so off. */
    public boolean isEnableExternalApprove() {
        return false;
    }

    public boolean isAnyBuddyGroupLarge() {
        return false;
    }

    public boolean isAADContact(@Nullable String jid) {
        return false;
    }

    public boolean isStarSession(@Nullable String sessionId) {
        return false;
    }

    public boolean isUnstarredAnnouncement() {
        return false;
    }

    public boolean isEnableClassificationLevel() {
        return false;
    }

    public boolean isEnableChannelIcon() {
        return false;
    }

    public boolean isEnableMyNotes() {
        return false;
    }

    public boolean isForwardMessageEnabled() {
        return false;
    }

    public boolean isSelectedChatEmojiEnabled() {
        return false;
    }

    public boolean isDisableCreatePrivateChannel() {
        return false;
    }

    public boolean isDisableConvertPublicToPrivate() {
        return false;
    }

    public boolean isDisableConvertPrivateToPublic() {
        return false;
    }

    public boolean isAllowAddExternalContactToPublicRoom() {
        return false;
    }

    /** The engine is not here, so a group property change is not sent. */
    public boolean modifyGroupPropertyV2(@Nullable String groupId, @Nullable IMProtos.zGroupProperty property) {
        return false;
    }

    public boolean e2eIsE2ESession(@Nullable String sessionId) {
        return false;
    }

    public boolean checkChannelNameExists(@Nullable String name) {
        return false;
    }

    public boolean isNeedFetchSentInvitationList(@Nullable String groupId) {
        return false;
    }

    public int getGroupInviteLimit() {
        return 0;
    }

    public int getGroupLimitCount(boolean publicRoom) {
        return 0;
    }

    public int groupFileStorageType(@NonNull String sessionId) {
        return 0;
    }

    public int getWorkLocation() {
        return 0;
    }

    @Nullable
    public String getWorkFlowListUrl() {
        return null;
    }

    @Nullable
    public String getGenConfParticipantAvatarPathByUrl(@Nullable String url, long snsType) {
        return null;
    }

    @Nullable
    public List<String> getBroadcast() {
        return null;
    }

    @Nullable
    public List<String> starSessionGetAll() {
        return null;
    }

    @Nullable
    public List<String> localStrictSearchBuddiesAdvance(@Nullable String filter, @Nullable String groupId, int maxCount) {
        return null;
    }

    @Nullable
    public List<String> localSearchPersonalContacts(@Nullable String filter, int maxCount) {
        return null;
    }

    @Nullable
    public List<IMProtos.SentInvitation> getChannelPendingList(@Nullable String groupId) {
        return null;
    }

    @Nullable
    public ZMsgProtos.ViewChannelAppsParam getViewChannelAppsParam() {
        return null;
    }

    public boolean starSessionSetStar(@Nullable String sessionId, boolean star) {
        return false;
    }

    public boolean getBuddiesPresence(@Nullable List<String> jids, boolean subscribe) {
        return false;
    }

    public boolean subBuddyTempPresence(@Nullable List<String> jids) {
        return false;
    }

    public boolean refreshBuddyVCard(@Nullable String jid, boolean force) {
        return false;
    }

    public boolean refreshBuddyVCards(@Nullable List<String> jids) {
        return false;
    }

    /** Sends a text message to a contact or session: no engine, not sent (no message id). */
    @Nullable
    public String sendText(@Nullable String sessionId, @Nullable String jid, @Nullable CharSequence text, boolean isE2E,
            @Nullable Object threadId, @Nullable Object atInfo, boolean isMarkdown, @Nullable Object extra) {
        return null;
    }

    public boolean refreshBuddyVCards(@Nullable List<String> jids, boolean force) {
        return false;
    }

    /** The last contact search the engine ran on the server, with its key and the contacts found: none. */
    @Nullable
    public BuddySearchData getBuddySearchData() {
        return null;
    }

    /** The contacts whose numbers match these digits: none. */
    @Nullable
    public IMProtos.BuddyItemList fuzzyGetBuddyWithNumber(@Nullable String number, boolean includeExtension) {
        return null;
    }

    public boolean refreshGroupInfo(@Nullable String groupId) {
        return false;
    }

    public boolean loadSessionLastMessageCtx(@Nullable List<String> sessionIds) {
        return false;
    }

    public boolean searchSessionLastMessageCtx(@Nullable List<String> sessionIds) {
        return false;
    }

    public boolean blockUserUnBlockUsers(@Nullable List<String> jids) {
        return false;
    }

    public boolean addBuddyToPersonalBuddyGroup(@Nullable List<String> jids, @Nullable String groupId) {
        return false;
    }

    public boolean requestVipGroupAddItems(@Nullable IMProtos.VipGroup vipGroup) {
        return false;
    }

    public boolean requestVipGroupRemoveItems(@Nullable IMProtos.VipGroupList vipGroupList) {
        return false;
    }

    public boolean closeReminderV2(@Nullable String sessionId, long svrTime) {
        return false;
    }

    public boolean reminderNotificationReceived(@Nullable String sessionId, long svrTime) {
        return false;
    }

    public boolean reminderResetUnread() {
        return false;
    }

    /** Sends a contact search; no engine, so no request id. */
    @Nullable
    public String searchBuddyByKeyV2(@Nullable String key, @Nullable String buddyTypes, @Nullable String source) {
        return null;
    }

    @Nullable
    public String fetchSentInvitationListForXMS(@Nullable String groupId) {
        return null;
    }

    @Nullable
    public String setUserSignature(@Nullable String signature) {
        return null;
    }

    @Nullable
    public String setUserSignatureData(@Nullable IMProtos.SignatureData signatureData) {
        return null;
    }

    @Nullable
    public String setWorkLocation(int workLocation) {
        return null;
    }

    /** A GIF's details, which the engine fetches from the GIF service: none without it. */
    @Nullable
    public IMProtos.GiphyMsgInfo getGiphyInfo(@Nullable String giphyId) {
        return null;
    }

    /** The trending GIFs' ids the engine has cached: none. */
    @Nullable
    public List<String> checkIfNeedUpdateHotGiphyInfo() {
        return null;
    }

    /** Asks for the trending GIFs: not sent (no request id). */
    @Nullable
    public String getHotGiphyInfo(@Nullable String sessionId, int maxCount) {
        return null;
    }

    /** Searches the GIFs for a text: not sent (no request id). */
    @Nullable
    public String getGiphyInfoByStr(@Nullable String text, @Nullable String sessionId, int maxCount) {
        return null;
    }

    /** Downloads a GIF's large picture when the download option allows it: nothing to download. */
    public boolean checkGiphyAutoDownloadBigPic(@Nullable android.content.Context context, @Nullable String sessionId,
            @Nullable String giphyId, boolean force) {
        return false;
    }

    /** A session's encryption kind: the engine holds no sessions, so 0 (none). */
    public int getE2ESessionType(@Nullable String sessionId) {
        return 0;
    }

    /** The engine's speed-dial group: none without the engine. */
    @Nullable
    public ZoomMessengerSpeedDialBuddyGroup getZoomMessengerSpeedDialBuddyGroup() {
        return null;
    }

    /** The engine's deep-link manager: none without the engine. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.DeepLinkV2Manager getDeepLinkManager() {
        return null;
    }

    /** Whether the contact is in the user's own organization: the engine's directory, so yes without it (no note). */
    public boolean isRealSameOrg(String jid) {
        return true;
    }

    /** The most members a channel may hold: an engine option, so none (0: no check). */
    public int getMucUserLimit() {
        return 0;
    }

    /** Whether the third phase of chat links (join requests by link) is on: an engine option, so off. */
    public boolean isEnableDeepLinkPhase3() {
        return false;
    }

    /** Asks the engine for a group's preview (answered on ZoomGroupInvitationUI): no engine, so no request id. */
    @Nullable
    public String fetchPreviewGroupInfo(@Nullable String groupId) {
        return null;
    }

    /** Asks the engine for a group's preview by an invitation link (answered on ZoomGroupInvitationUI): no request id. */
    @Nullable
    public String fetchPreviewGroupInfoWithGroupInvitation(@Nullable String groupId, int source, @Nullable String linkId) {
        return null;
    }

    /** Whether chat links (invite and share links) are on: an engine option, so off. */
    public boolean isEnableDeepLink() {
        return false;
    }

    /** Whether messages may hold up to 32K characters: an engine option, so off. */
    public boolean isEnable32KMessageSizeLimitation() {
        return false;
    }

    /** The folder the engine keeps a session's files in: none without the engine. */
    @Nullable
    public String getSessionDataFolder(@Nullable String sessionId) {
        return null;
    }

    /** The engine's thread and reaction data front: none without the engine. */
    @Nullable
    public ThreadDataProvider getThreadDataProvider() {
        return null;
    }

    /** Sends a text message to a session (in a thread when one is named): not sent, so no message id. */
    @Nullable
    public String sendMessage(@Nullable String sessionId, @Nullable CharSequence text, @Nullable String threadId,
                              boolean isPMC, int messageType) {
        return null;
    }

    /** Has the engine hand streamed file downloads to the stream download sink. */
    public void setFileStreamDownloadUI() {
    }

    /** Stops handing streamed file downloads to the stream download sink. */
    public void unsetFileStreamDownloadUI() {
    }

    /** Streams a message's file into memory: the request is not sent without the engine (no request id). */
    @Nullable
    public String streamDownloadMessageFileToMemory(@Nullable String sessionId, @Nullable String messageId, long fileIndex, boolean inMeeting) {
        return null;
    }

    /** Cancels a stream download. */
    public void cancelStreamDownload(@Nullable String reqId) {
    }

    /** Asks the engine to add a personal contact: not sent. */
    public boolean createPersonalContact(@NonNull IMProtos.PersonalContactRequest request) {
        return false;
    }

    /** The account's chat server domain, which the engine holds: none. */
    @Nullable
    public String getXmppDomain() {
        return null;
    }

    /** Asks the engine to set a contact's client codes: not sent. */
    public boolean setContactClientCode(@Nullable String jid, int type, @Nullable List<String> clientCodes) {
        return false;
    }
}
