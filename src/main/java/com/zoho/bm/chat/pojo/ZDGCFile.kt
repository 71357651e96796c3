/*
 * Wraps the JSON "attachments" array as a list of ZDGCAttachment.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZDGCFile {
    @SerializedName("attachments")
  var attachmentList:ArrayList<ZDGCAttachment> = ArrayList()
}
