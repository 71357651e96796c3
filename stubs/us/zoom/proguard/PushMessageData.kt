package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's push message (not in this tree): the data a push carries by key, and
 * its decrypted payload where it has one; a push carries a server tag when its data has that key.
 */
class PushMessageData(
    private val dataMap: Map<String, String>,
    private val payloadJson: String? = null,
) {
    fun getDataMap(): Map<String, String> = dataMap

    fun getPayloadJson(): String? = payloadJson

    fun containsTag(tag: String): Boolean = dataMap.containsKey(tag)
}
