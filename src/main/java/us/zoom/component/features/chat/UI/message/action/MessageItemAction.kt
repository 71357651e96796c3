/*
 * Lists the actions and events a chat message item can raise, grouped by area: the message body,
 * the reactions and thread shortcuts below it, and scheduled-meeting cards. The constants carry no
 * data. Each stands only for its name and its place in the list, which also fixes its ordinal.
 */
package us.zoom.component.features.chat.UI.message.action

enum class MessageItemAction {
    /**
     * The context-menu variants differ by target: the whole message, a link inside it, or a single
     * element.
     */
    MessageItemShowContextMenu,
    MessageItemShowContextMenuForLink,
    MessageItemShowContextMenuForSingleElement,
    MessageItemShowEmojiMenu,
    MessageItemRetryForErrorStatus,
    MessageItemClickAvatar,

    MessageItemLongClickAvatar,

    MessageItemCancelFileDownload,
    MessageItemClickAddonLabel,
    MessageItemOnAddOnAction,
    MessageItemOnAddOnActionMore,
    MessageItemEditTemplateAction,
    MessageItemSelectTemplateAction,

    // message item template action
    MessageItemTemplateJumpChannel,
    MessageItemTemplateImageUrl,
    MessageItemClickAppShortcutsAction,
    MessageItemClickOpenAppAction,
    MessageItemClickLinkPreview,
    MessageItemTemplateChangePageAction,

    MessageItemClickOpenAICPannel,
    MessageItemClick,
    MessageItemClickSingleElement,
    MessageItemClickMeetingParticipants,

    MessageItemClickMoreOptions,

    MessageItemClickStar,
    MessageItemClickForwardedInfo,

    MessageItemClickNo,
    MessageItemSeekAudioMessage,
    MessageItemClickDeepLink,
    MessageItemClickEmailAddress,

    /**
     * Voicemail cards have three actions of their own: the card's more menu, a phone call and view
     * more.
     */
    MessageItemClickVoicemailCardMore,
    MessageItemClickVoicemailCardPhoneCall,
    MessageItemClickVoicemailCardViewMore,
    MessageItemCmcUnsupportedMsgLink,
    
    // reaction action
    ReactionShowFloatingText,
    ReactionClickReactionLabel,
    ReactionAddReactionLabel,
    ReactionAddReplyLabel,
    ReactionClickMoreActionLabel,
    ReactionClickMoreThreadShortcuts,
    /**
     * The long-click variants pair with the click variants above for the reaction label and the
     * add-reaction label.
     */
    ReactionLongClickReactionLabel,
    ReactionLongClickAddReactionLabel,
    ReactionReachReactionLimit,

    ReactionClickMoreReply,
    ReactionClickThreadShortcutsAction,

    //Schedule meeting action
    ScheduleMeetingJoinMeeting,
    ScheduleMeetingStartMeeting,
    ScheduleMeetingShowMemberList,
    ScheduleMeetingShowRecurringTip,
    ScheduleMeetingChatWithEveryOne,
    ScheduleMeetingShowMeetingDetails,
    ScheduleMeetingShowMeetingDetailsForPostMeeting,
    ScheduleMeetingShowMeetingDetailsForScheduleMeeting,
    /**
     * Sits outside the groups above and is declared last, so it has the highest ordinal.
     */
    RefreshMsgView,
}
