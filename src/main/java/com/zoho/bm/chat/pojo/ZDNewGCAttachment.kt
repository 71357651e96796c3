/*
 * Gson wrapper holding one ZDGCAttachment, which starts as an empty instance.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDNewGCAttachment {

    @SerializedName("attachment")
    var attachment : ZDGCAttachment = ZDGCAttachment()

}
