/*
 * Gson model wrapping the attachments array as a list of ZDGCAttachment.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDGCFile {
    @SerializedName("attachments")
    var attachmentList: ArrayList<ZDGCAttachment> = ArrayList()
}
