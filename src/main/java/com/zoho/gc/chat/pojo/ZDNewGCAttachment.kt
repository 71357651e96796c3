/*
 * Gson wrapper that nests a ZDGCAttachment under the attachment key, starting from a fresh
 * instance.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDNewGCAttachment {
    @SerializedName("attachment")
    var attachment = ZDGCAttachment()
}
