/*
 * Keeps the state of a chat-info screen for one group or one-to-one chat and connects it to a
 * native counterpart reached through a numeric handle. The handle is created in the constructor
 * and released in onCleared, and a handle of zero means there is no native peer. User actions go
 * from dispatch to the native dispatch functions. The two kept callbacks bring data back the other
 * way: serialized ChatInfoStatePB bytes are parsed, then either mapped into a whole new
 * ChatInfoState or merged into the current one, flag by flag, before being published on state.
 * One-off requests from native go out as NativeAction values on actions.
 */
package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.ZMsgProtos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ChatInfoMask
import us.zoom.proguard.ChatInfoState
import us.zoom.proguard.ChatWidgetRow
import us.zoom.proguard.DangerZoneState
import us.zoom.proguard.HeaderChannelLikeState
import us.zoom.proguard.IntegrationApp
import us.zoom.proguard.IntegrationsState
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDetailState
import us.zoom.proguard.MemberPreview
import us.zoom.proguard.MembersState
import us.zoom.proguard.NotificationsState
import us.zoom.proguard.OneToOneNotifications
import us.zoom.proguard.PermissionSettingsState
import us.zoom.proguard.ResourcesState
import us.zoom.proguard.CreateEmailState
import us.zoom.proguard.VipGroupChoice
import us.zoom.proguard.ViewListener

/**
 * groupId, buddyId and isGroup are only read when the native peer is created. Passing
 * initializeNative = false leaves the handle at zero, so dispatch does nothing and onCleared has
 * nothing to release; the state still updates if the callbacks are invoked.
 */
class ChatInfoViewModel(
    private val groupId: String,
    private val buddyId: String,
    private val isGroup: Boolean,
    private val initializeNative: Boolean = true,
) : ViewModel() {

    /**
     * Starts from a default ChatInfoState, so collectors see a value even before the first native
     * update arrives.
     */
    private val mutableState = MutableStateFlow(ChatInfoState())
    val state: StateFlow<ChatInfoState> = mutableState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing is collecting is not kept for later
     * collectors. If collectors exist but have fallen more than 8 actions behind, tryEmit returns
     * false and the action is lost.
     */
    private val mutableActions = MutableSharedFlow<NativeAction>(
        extraBufferCapacity = 8,
    )
    val actions: SharedFlow<NativeAction> = mutableActions

    /**
     * Zero means "no native peer": either it was never created or it has already been released.
     * Every native call below is guarded by a check against zero.
     */
    private var nativeHandle: Long = 0

    init {
        if (initializeNative) {
            // The returned handle is stored and passed back into every later native call until
            // onCleared releases it.
            nativeHandle = nativeInit(groupId, buddyId, isGroup)
        }
    }

    /**
     * Three intents carry a payload and go to their own native function, then return early. Any
     * other intent falls through the when and is sent as its bare code. For example,
     * SetMuteSession(muted = true) reaches only nativeDispatchSetMuteSession and never
     * nativeDispatchIntent.
     */
    fun dispatch(intent: ChatInfoAction) {
        val handle = nativeHandle
        // The handle is copied into a local first, so all checks and calls in this method use one
        // value. After onCleared, or when the native peer was never created, the whole call is a
        // no-op.
        if (handle == 0L) return
        when (intent) {
            is ChatInfoAction.ClearHistory -> {
                nativeDispatchClearHistory(handle, intent.markerText)
                return
            }
            is ChatInfoAction.SetShowUnreadBadge -> {
                nativeDispatchSetShowUnreadBadge(handle, intent.enabled)
                return
            }
            is ChatInfoAction.SetMuteSession -> {
                nativeDispatchSetMuteSession(handle, intent.muted)
                return
            }
            else -> Unit
        }
        // Reached only by intents not handled above, so a new intent type that needs extra data
        // must get its own branch before this line, or its data is dropped.
        nativeDispatchIntent(handle, intent.code)
    }

    /**
     * Declared public so it can be called outside the framework. The guard makes repeated calls
     * harmless.
     */
    public override fun onCleared() {
        super.onCleared()
        val handle = nativeHandle
        if (handle != 0L) {
            nativeUninit(handle)
            // Resetting to zero stops later dispatch calls from using a released handle and stops
            // a second nativeUninit.
            nativeHandle = 0
        }
    }

    @Keep
    fun onNativeActionRequired(action: Int, payload: String?) {
        // The Boolean result of tryEmit is ignored, so a dropped action leaves no trace.
        mutableActions.tryEmit(NativeAction(action, payload))
    }

    @Keep
    fun onNativeStateUpdated(protoBytes: ByteArray?) {
        // Null or unparsable input is logged and ignored, and the last published state stays as it
        // is.
        if (protoBytes == null) {
            Logger4.error(TAG, "onNativeStateUpdated: null bytes")
            return
        }
        // Only InvalidProtocolBufferException is caught, and any other exception from parsing
        // passes up to the caller.
        val pb = try {
            ZMsgProtos.ChatInfoStatePB.parseFrom(protoBytes)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "onNativeStateUpdated: parse failed: ${e.message}")
            return
        }
        // The current value is read before mapping, so a partial update is merged onto the state
        // that was published at this moment.
        val currentState = mutableState.value
        val mask = pb.getChangedMask()
        // A changed mask of 0 means a full snapshot, and every section is rebuilt from the proto.
        // A section the proto does not contain becomes null.
        mutableState.value = if (mask == 0) {
            StateMapper.map(pb)
        } else {
            // A mask that is not zero means a partial update. For example, a mask of 1088 (flags
            // 64 and 1024) replaces only notifications and members and copies every other section
            // from currentState.
            StateMapper.map(currentState, pb, mask)
        }
    }

    private external fun nativeInit(groupId: String, buddyId: String, isGroup: Boolean): Long
    private external fun nativeUninit(handle: Long)
    private external fun nativeDispatchIntent(handle: Long, intentType: Int)
    private external fun nativeDispatchClearHistory(handle: Long, markerText: String)
    private external fun nativeDispatchSetShowUnreadBadge(handle: Long, enabled: Boolean)
    private external fun nativeDispatchSetMuteSession(handle: Long, muted: Boolean)

    /**
     * A data class, so two actions with the same code and payload are equal. payload defaults to
     * null for actions that carry no text.
     */
    data class NativeAction(
        val action: Int,
        val payload: String? = null,
    ) {
        companion object {
            const val ACTION_0 = 0
            const val ACTION_1 = 1
            const val ACTION_2 = 2
        }
    }

    /**
     * A private, named companion, so the mapping helpers and TAG are shared by all instances and
     * can be called as StateMapper.map from inside the class.
     */
    private companion object StateMapper {
        private const val TAG = "ChatInfoViewModel"

        /**
         * Builds every section from scratch. Each optional section is taken only when the proto
         * has it and is null otherwise, while sessionType, userRole, widgets and the two counters
         * are always read.
         */
        private fun map(proto: ZMsgProtos.ChatInfoStatePB): ChatInfoState {
            val sessionType = SessionType.fromCode(proto.getSessionType())
            val headerChannelLike = if (proto.hasHeaderChannelLike()) {
                toHeaderChannelLike(proto.getHeaderChannelLike())
            } else {
                null
            }
            return ChatInfoState(
                sessionType = sessionType,
                userRole = UserRole.fromCode(proto.getUserRole()),
                widgets = toWidgetRows(proto),
                headerChannelLike = headerChannelLike,
                clearHistory = if (proto.hasClearHistory()) toClearHistory(proto.getClearHistory()) else null,
                notifications = if (proto.hasNotifications()) toNotifications(proto.getNotifications()) else null,
                createEmail = if (proto.hasCreateEmail()) toCreateEmail(proto.getCreateEmail()) else null,
                resources = if (proto.hasResources()) toResources(proto.getResources()) else null,
                integrations = if (proto.hasIntegrations()) toIntegrations(proto.getIntegrations()) else null,
                members = if (proto.hasMembers()) toMembers(proto.getMembers()) else null,
                dangerZone = if (proto.hasDangerZone()) {
                    // isMeetingChat does not come from the danger-zone message. It is set by
                    // comparing the proto's raw session type code with MeetingChat's code.
                    toDangerZone(proto.getDangerZone()).copy(
                        isMeetingChat = proto.getSessionType() == SessionType.MeetingChat.code,
                    )
                } else {
                    null
                },
                permissionSettings = if (proto.hasPermissionSettings()) toPermissionSettings(proto.getPermissionSettings()) else null,
                meetingDetail = if (proto.hasMeetingDetail()) toMeetingDetail(proto.getMeetingDetail()) else null,
                intentEchoCount = proto.getIntentEchoCount(),
                clearHistoryCompletedCount = proto.getClearHistoryCompletedCount(),
            )
        }

        // Each bit of the changed mask selects a section taken from the proto; the rest is kept.
        private fun map(current: ChatInfoState, proto: ZMsgProtos.ChatInfoStatePB, mask: Int): ChatInfoState {
            return current.copy(
                intentEchoCount = if (ChatInfoMask.has(mask, 4)) {
                    proto.getIntentEchoCount()
                } else {
                    current.intentEchoCount
                },
                clearHistoryCompletedCount = if (ChatInfoMask.has(mask, 32)) {
                    proto.getClearHistoryCompletedCount()
                } else {
                    current.clearHistoryCompletedCount
                },
                sessionType = if (ChatInfoMask.has(mask, 1)) {
                    SessionType.fromCode(proto.getSessionType())
                } else {
                    current.sessionType
                },
                userRole = if (ChatInfoMask.has(mask, 1)) {
                    UserRole.fromCode(proto.getUserRole())
                } else {
                    current.userRole
                },
                widgets = if (ChatInfoMask.has(mask, 2)) {
                    toWidgetRows(proto)
                } else {
                    current.widgets
                },
                headerChannelLike = if (ChatInfoMask.has(mask, 8)) {
                    if (proto.hasHeaderChannelLike()) toHeaderChannelLike(proto.getHeaderChannelLike()) else null
                } else {
                    current.headerChannelLike
                },
                clearHistory = if (ChatInfoMask.has(mask, 16)) {
                    if (proto.hasClearHistory()) toClearHistory(proto.getClearHistory()) else null
                } else {
                    current.clearHistory
                },
                notifications = if (ChatInfoMask.has(mask, 64)) {
                    if (proto.hasNotifications()) toNotifications(proto.getNotifications()) else null
                } else {
                    current.notifications
                },
                createEmail = if (ChatInfoMask.has(mask, 128)) {
                    if (proto.hasCreateEmail()) toCreateEmail(proto.getCreateEmail()) else null
                } else {
                    current.createEmail
                },
                resources = if (ChatInfoMask.has(mask, 256)) {
                    if (proto.hasResources()) toResources(proto.getResources()) else null
                } else {
                    current.resources
                },
                integrations = if (ChatInfoMask.has(mask, 512)) {
                    if (proto.hasIntegrations()) toIntegrations(proto.getIntegrations()) else null
                } else {
                    current.integrations
                },
                members = if (ChatInfoMask.has(mask, 1024)) {
                    if (proto.hasMembers()) toMembers(proto.getMembers()) else null
                } else {
                    current.members
                },
                dangerZone = if (ChatInfoMask.has(mask, 2048)) {
                    // With the danger-zone flag set but not flag 1, the proto's session type is
                    // not treated as fresh, so isMeetingChat is derived from the current session
                    // type instead.
                    if (proto.hasDangerZone()) {
                        toDangerZone(proto.getDangerZone()).copy(
                            isMeetingChat = if (ChatInfoMask.has(mask, 1)) {
                                proto.getSessionType() == SessionType.MeetingChat.code
                            } else {
                                current.sessionType == SessionType.MeetingChat
                            },
                        )
                    } else {
                        null
                    }
                } else {
                    current.dangerZone
                },
                permissionSettings = if (ChatInfoMask.has(mask, 4096)) {
                    if (proto.hasPermissionSettings()) toPermissionSettings(proto.getPermissionSettings()) else null
                } else {
                    current.permissionSettings
                },
                meetingDetail = if (ChatInfoMask.has(mask, 8192)) {
                    if (proto.hasMeetingDetail()) toMeetingDetail(proto.getMeetingDetail()) else null
                } else {
                    current.meetingDetail
                },
            )
        }

        /**
         * Each row keeps the mapped widgetId together with the raw id it came from, plus the user
         * mask. The list order matches the proto's order.
         */
        private fun toWidgetRows(proto: ZMsgProtos.ChatInfoStatePB): List<ChatWidgetRow> {
            val result = proto.getWidgetsList().map { widget ->
                ChatWidgetRow(
                    widgetId = SettingWidgetId.fromCode(widget.getId()),
                    maskValue = widget.getUserMask(),
                    rawValue = widget.getId(),
                )
            }
            // Builds one log entry per row, such as a mask of 255 shown as 0xff. It is written at
            // info level each time the widget list is mapped.
            val summary = result.joinToString {
                "${it.widgetId.name}(raw=${it.rawValue},mask=0x${Integer.toHexString(it.maskValue)})"
            }
            Logger4.info(TAG, "[WIDGET_LAYOUT] rows=$summary")
            return result
        }

        /**
         * orEmpty turns a null string into an empty one. Four fields check presence first, so an
         * unset field gets its own default instead of the proto getter's value:
         * canEditClassification false, isHeaderEditable true, showE2EHint false and e2eHintType 0.
         */
        private fun toHeaderChannelLike(pb: ZMsgProtos.HeaderChannelLikeStatePB): HeaderChannelLikeState {
            return HeaderChannelLikeState(
                title = pb.getTitle().orEmpty(),
                description = pb.getDescription().orEmpty(),
                channelIconId = pb.getChannelIconId().orEmpty(),
                channelIconType = pb.getChannelIconType(),
                isAnnouncement = pb.getIsAnnouncement(),
                isZccChannel = pb.getIsZccChannel(),
                isRoom = pb.getIsRoom(),
                isPublicRoom = pb.getIsPublicRoom(),
                isPmc = pb.getIsPmc(),
                isSharedSpaceGeneralChannel = pb.getIsSharedSpaceGeneralChannel(),
                hasChatTopic = pb.getHasChatTopic(),
                isChannelLockIconEnabled = pb.getIsChannelLockIconEnabled(),
                showQrCode = pb.getShowQrCode(),
                showCopyLink = pb.getShowCopyLink(),
                sharedSpaceName = pb.getSharedSpaceName().orEmpty(),
                hasClassification = pb.getHasClassification(),
                showDefaultClassification = pb.getShowDefaultClassification(),
                classificationName = pb.getClassificationName().orEmpty(),
                classificationColor = pb.getClassificationColor(),
                defaultClassificationName = pb.getDefaultClassificationName().orEmpty(),
                canEditClassification = if (pb.hasCanEditClassification()) pb.getCanEditClassification() else false,
                isHeaderEditable = if (pb.hasIsHeaderEditable()) pb.getIsHeaderEditable() else true,
                showStarButton = pb.getShowStarButton(),
                isStarred = pb.getIsStarred(),
                oneToOneAvatarPath = pb.getOneToOneAvatarPath().orEmpty(),
                showE2EHint = if (pb.hasShowE2EHint()) pb.getShowE2EHint() else false,
                e2eHintType = if (pb.hasE2EHintType()) pb.getE2EHintType() else 0,
            )
        }

        /**
         * Only the enabled flag is carried over.
         */
        private fun toClearHistory(pb: ZMsgProtos.ClearHistoryStatePB): ViewListener {
            return ViewListener(enabled = pb.getEnabled())
        }

        /**
         * oneToOneNotifications may be null. This happens when none of the one-to-one presence
         * fields are set.
         */
        private fun toNotifications(pb: ZMsgProtos.NotificationsStatePB): NotificationsState {
            return NotificationsState(
                notifyType = pb.getNotifyType(),
                showUnreadBadge = pb.getShowUnreadBadge(),
                muteSession = pb.getMuteSession(),
                oneToOneNotifications = pb.toOneToOneNotifications(),
            )
        }

        /**
         * Returns null unless at least one of the five one-to-one fields is present. The two VIP
         * choice lists are not part of this check, so choices on their own do not produce a value.
         */
        private fun ZMsgProtos.NotificationsStatePB.toOneToOneNotifications(): OneToOneNotifications? {
            if (!hasOneToOneShowNotifyWhenAvailable() &&
                !hasOneToOneNotifyWhenAvailable() &&
                !hasOneToOneShowAddToGroup() &&
                !hasOneToOneShowAddToVipContact() &&
                !hasOneToOneAddToVipContact()
            ) {
                return null
            }
            // Once any one field is present, all five flags are read, and an absent one reads as
            // the proto default. Both choice lists map each entry's id and owner name, with null
            // strings turned into empty ones.
            return OneToOneNotifications(
                showNotifyWhenAvailable = getOneToOneShowNotifyWhenAvailable(),
                notifyWhenAvailable = getOneToOneNotifyWhenAvailable(),
                showAddToGroup = getOneToOneShowAddToGroup(),
                showAddToVipContact = getOneToOneShowAddToVipContact(),
                addToVipContact = getOneToOneAddToVipContact(),
                vipAddChoices = getOneToOneVipAddChoicesList().map { choice ->
                    VipGroupChoice(
                        requestGroupId = choice.getRequestGroupId().orEmpty(),
                        ownerDisplayName = choice.getOwnerDisplayName().orEmpty(),
                    )
                },
                vipRemoveChoices = getOneToOneVipRemoveChoicesList().map { choice ->
                    VipGroupChoice(
                        requestGroupId = choice.getRequestGroupId().orEmpty(),
                        ownerDisplayName = choice.getOwnerDisplayName().orEmpty(),
                    )
                },
            )
        }

        /**
         * mode is stored as the enum's numeric value, not as the enum itself.
         */
        private fun toCreateEmail(pb: ZMsgProtos.CreateEmailStatePB): CreateEmailState {
            return CreateEmailState(
                mode = pb.getMode().number,
                isRoom = pb.getIsRoom(),
            )
        }

        /**
         * Every visibility flag is copied directly, with no presence checks.
         */
        private fun toResources(pb: ZMsgProtos.ResourcesStatePB): ResourcesState {
            return ResourcesState(
                searchVisible = pb.getSearchVisible(),
                filesVisible = pb.getFilesVisible(),
                docsVisible = pb.getDocsVisible(),
                imagesVisible = pb.getImagesVisible(),
                whiteboardsVisible = pb.getWhiteboardsVisible(),
                pinHistoryVisible = pb.getPinHistoryVisible(),
                bookmarkedVisible = pb.getBookmarkedVisible(),
            )
        }

        /**
         * totalCount is copied as sent and is not derived from the size of apps. Null strings in
         * each app become empty.
         */
        private fun toIntegrations(pb: ZMsgProtos.IntegrationsStatePB): IntegrationsState {
            val apps = pb.getAppsList().map { app ->
                IntegrationApp(
                    jid = app.getJid().orEmpty(),
                    displayName = app.getDisplayName().orEmpty(),
                    avatarUrl = app.getAvatarUrl().orEmpty(),
                )
            }
            return IntegrationsState(
                apps = apps,
                totalCount = pb.getTotalCount(),
                showApps = pb.getShowApps(),
                hasWorkflow = pb.getHasWorkflow(),
                workflowUrl = pb.getWorkflowUrl().orEmpty(),
            )
        }

        /**
         * As with integrations, totalCount comes from the proto and can differ from the number of
         * previews.
         */
        private fun toMembers(pb: ZMsgProtos.MembersStatePB): MembersState {
            val previews = pb.getPreviewsList().map { member ->
                MemberPreview(
                    jid = member.getJid().orEmpty(),
                    displayName = member.getDisplayName().orEmpty(),
                    avatarUrl = member.getAvatarUrl().orEmpty(),
                )
            }
            // Uses Kotlin property syntax on the proto getters. Only the preview strings get
            // null-to-empty handling.
            return MembersState(
                totalCount = pb.totalCount,
                showMentionGroups = pb.showMentionGroups,
                showAddApps = pb.showAddApps,
                mentionGroupCount = pb.mentionGroupCount,
                previews = previews,
                canAddMember = pb.canAddMember,
                isResetLinkEnabled = pb.isResetLinkEnabled,
            )
        }

        /**
         * Maps the proto field blocked to isBlocked. isMeetingChat is left at its default here and
         * is set by the callers from the session type.
         */
        private fun toDangerZone(pb: ZMsgProtos.DangerZoneStatePB): DangerZoneState {
            return DangerZoneState(
                enabled = pb.enabled,
                canArchive = pb.canArchive,
                canUnarchive = pb.canUnarchive,
                canLeave = pb.canLeave,
                canDelete = pb.canDelete,
                isRoom = pb.isRoom,
                isMuc = pb.isMuc,
                canConvertToChat = pb.canConvertToChat,
                canConvertToPrivateChannel = pb.canConvertToPrivateChannel,
                canBlock = pb.canBlock,
                isBlocked = pb.blocked,
                isRobot = pb.isRobot,
                convertToPrivateChannelDisabled = pb.convertToPrivateChannelDisabled,
                convertToPrivateChannelAlertReason = pb.convertToPrivateChannelAlertReason,
            )
        }

        /**
         * Only the enabled flag is carried over.
         */
        private fun toPermissionSettings(pb: ZMsgProtos.PermissionSettingsStatePB): PermissionSettingsState {
            return PermissionSettingsState(
                enabled = pb.enabled,
            )
        }

        /**
         * meetingId gets null-to-empty handling, and meetingNum is copied unchanged.
         */
        private fun toMeetingDetail(pb: ZMsgProtos.MeetingDetailStatePB): MeetingDetailState {
            return MeetingDetailState(
                meetingNum = pb.meetingNum,
                meetingId = pb.meetingId.orEmpty(),
            )
        }
    }
}
