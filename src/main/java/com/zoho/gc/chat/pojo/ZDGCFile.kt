/*
 * Gson model that reads the "attachments" JSON array into attachmentList.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCFile {
    @SerializedName("attachments")
    var attachmentList:ArrayList<ZDGCAttachment> = ArrayList()
}
