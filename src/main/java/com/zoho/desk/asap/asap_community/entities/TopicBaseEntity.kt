/*
 * Carries the fields of a community topic, each mapped by Gson to a JSON key of the same name, and
 * is left open for subclassing. Every counter here (commentCount, followersCount, likeCount,
 * viewCount) is a nullable string as received, not a number. Callers must parse it and handle null
 * before doing arithmetic or comparing values.
 */
package com.zoho.desk.asap.asap_community.entities

import com.google.gson.annotations.SerializedName
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.CommunityTopicTag
import com.zoho.desk.asap.api.response.CommunityTopicTicketMeta

open class TopicBaseEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("rowId")
    var rowId: Int = 0

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false

    @SerializedName("notifyMe")
    var notifyMe: Boolean = false

    @SerializedName("isVoted")
    var isVoted: Boolean = false

    @SerializedName("isDraft")
    var isDraft: Boolean = false

    @SerializedName("isSticky")
    var isSticky: Boolean = false

    @SerializedName("bestCommentId")
    var bestCommentId: String? = null

    @SerializedName("categoryId")
    var categoryId: String? = null

    /**
     * Kept as text, so sorting by this value compares characters rather than numbers: "9" sorts
     * after "10".
     */
    @SerializedName("commentCount")
    var commentCount: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("createdTime")
    var createdTime: String? = null

    @SerializedName("creator")
    var creator: ASAPUser? = null

    @SerializedName("followersCount")
    var followersCount: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("likeCount")
    var likeCount: String? = null

    @SerializedName("subject")
    var subject: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("viewCount")
    var viewCount: String? = null

    @SerializedName("latestCommentTime")
    var latestCommentTime: String? = null

    @SerializedName("lastCommenter")
    var lastCommenter: ASAPUser? = null

    /**
     * Holds a list of tags even though the JSON key is singular.
     */
    @SerializedName("tag")
    var tag: List<CommunityTopicTag>? = null

    @SerializedName("ticket")
    var ticket: CommunityTopicTicketMeta? = null

    @SerializedName("attachments")
    var attachments: List<ASAPAttachment>? = null

    @SerializedName("webUrl")
    var webUrl: String? = null

    /**
     * Starts false and is serialized under its own key like the API fields, so an entity keeps
     * this flag only if the parsed JSON sets it.
     */
    @SerializedName("isDetailsFetched")
    var isDetailsFetched: Boolean = false

    @SerializedName("isLocked")
    var isLocked: Boolean = false
}
