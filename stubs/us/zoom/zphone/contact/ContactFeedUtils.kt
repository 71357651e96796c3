package us.zoom.zphone.contact

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the phone's contact feed helper (not in this tree): the key a cloud contact feed entry is cached
 * under, its folder and content (the entry proto in the tree holds no other id).
 */
object ContactFeedUtils {
    @JvmStatic
    fun getContactKey(info: IMProtos.InfoProto): String = info.folderID + "#" + info.hashCode()
}
