/*
 * Gson model of the actor attached to a ZDGCChat: id, name, photo URL, type and service, each an
 * empty string when absent.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCActor {
    @SerializedName("id")
    var id: String=""
    @SerializedName("name")
    var name: String=""
    @SerializedName("photoUrl")
    var photoUrl: String=""
    @SerializedName("type")
    var type: String=""
    @SerializedName("service")
    var service: String=""
}
