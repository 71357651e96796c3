package com.zoho.desk.asap.asap_community.entities

import com.google.gson.annotations.SerializedName

/**
 * Stand-in for the community's category row (not in the tree): a forum category as the category
 * screens and the repository read it, filled by Gson from the API's categories.
 */
class CommunityCategoryEntity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("parentCategoryId")
    var parentCategoryId: String? = null

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false

    @SerializedName("isLocked")
    var isLocked: Boolean = false

    @SerializedName("permissions")
    var permissions: List<String>? = null

    @SerializedName("followersCount")
    var followersCount: Int = 0

    @SerializedName("postCount")
    var postCount: Int = 0

    @SerializedName("commentCount")
    var commentCount: Int = 0

    @SerializedName("subForumCount")
    var subForumCount: Int = 0
}
