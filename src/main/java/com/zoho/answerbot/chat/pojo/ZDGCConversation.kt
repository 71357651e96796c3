/*
 * Gson model holding a list of untyped Hashtable entries under data, plus the isHasMore flag,
 * which defaults to false.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.Hashtable

internal class ZDGCConversation {
    @SerializedName("data")
    var data: ArrayList<Hashtable<String, Any>> = ArrayList()
    @SerializedName("isHasMore")
    var isHasMore: Boolean = false
}
