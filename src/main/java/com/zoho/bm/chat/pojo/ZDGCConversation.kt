/*
 * A page of conversation data. Each entry is an untyped key-value table, and the isHasMore flag is
 * carried alongside.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Hashtable

class ZDGCConversation {
    @SerializedName("isHasMore")
    var isHasMore:Boolean=false

    @SerializedName("data")
    var data:ArrayList<Hashtable<String,Any>> = ArrayList<Hashtable<String,Any>>()
}
