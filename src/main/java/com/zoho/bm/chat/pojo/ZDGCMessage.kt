/*
 * Gson model of a message with a type, an appId, and a payload kept as an untyped Hashtable.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.Hashtable

class ZDGCMessage{
   @SerializedName("type")
    var type:String=""

   @SerializedName("message")
    var message:Hashtable<String, Any> = Hashtable<String, Any>()

   @SerializedName("appId")
   var appId:String=""


}
