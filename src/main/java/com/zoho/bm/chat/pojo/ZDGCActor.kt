/*
 * Gson model of a message actor: name, id, type, service and photo URL, each as a string that is
 * empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCActor {
    @SerializedName("name")
    var name:String=""

    @SerializedName("id")
    var id:String=""

    @SerializedName("type")
    var type:String=""

    @SerializedName("service")
    var service:String=""

    @SerializedName("photoUrl")
    var photoUrl:String=""



}
