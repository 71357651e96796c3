/*
 * Holds one community topic comment as Gson reads and writes it, with each field tied to a JSON
 * key of the same name. The topic comments callback fills lists of this type by serializing the
 * API comments and parsing the JSON back.
 */
package com.zoho.desk.asap.asap_community.entities

import com.google.gson.annotations.SerializedName
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ASAPUser

class CommunityTopicCommentEntity {

    @SerializedName("contentLoaded")
    var contentLoaded: Boolean = false

    @SerializedName("id")
    var id: String? = null

    @SerializedName("commentId")
    var commentId: String? = null

    @SerializedName("rowId")
    var rowId: Int = 0

    @SerializedName("topicId")
    var topicId: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("createdTime")
    var createdTime: String? = null

    @SerializedName("creator")
    var creator: ASAPUser? = null

    @SerializedName("modifiedTime")
    var modifiedTime: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("attachments")
    var attachments: List<ASAPAttachment>? = null

    /**
     * Nests comments of this same type, so a reply can carry its own replies.
     */
    @SerializedName("replies")
    var replies: List<CommunityTopicCommentEntity> = ArrayList()
}
