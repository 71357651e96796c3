/*
 * Gson model of conversation data: a list of untyped entries and an isHasMore flag.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

import java.util.Hashtable

class ZDGCConversation {
    @SerializedName("isHasMore")
    var isHasMore: Boolean=false
    @SerializedName("data")
    var data: ArrayList<Hashtable<String,Any>> = ArrayList()
}
