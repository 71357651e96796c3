package com.zoho.livechat.android.modules.calls.data.model

/**
 * Stand-in for the live-chat SDK's call (media) as its server describes it (the SDK's core and
 * its call module are not in this tree): the fields that the conversations engine reads.
 */
data class MediaResponse(
    val mediaId: String?,
    val conversationId: String?,
    val operation: Operation?,
    val recordingType: String?,
    val rtcpCredential: RtcpCredential?
) {
    enum class Operation { Queue }

    /** The call's media-server credentials. */
    data class RtcpCredential(val clientOtp: String?, val conferenceKey: String?, val userId: String?)
}
