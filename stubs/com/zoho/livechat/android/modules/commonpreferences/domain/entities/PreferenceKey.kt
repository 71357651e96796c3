package com.zoho.livechat.android.modules.commonpreferences.domain.entities

/** Stand-in for the live-chat SDK's preference keys (the SDK's core is not in this tree): the keys that the tree names. */
enum class PreferenceKey {
    AppChatStatus,
    CallRecordingConsentAccepted,
    CallsOperatorImageVisibility,
    CallsQueuePosition,
    ChatComponentReopenChat,
    EnableDragDismissing,
    FcmToken,
    IsCampaignSuggestionsSubscribed,
    IsLoggerEnabled,
    IsOngoingConversationContextAutoReplyOn,
    OngoingConversationContextAcknowledgementKey,
    OngoingConversationContextAppStatus,
    OngoingConversationContextRequestedMessages,
    ShowFeedbackAfterSkip,
    VisitorEmail,
    VisitorName,
    VisitorPhone,
}
