package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the AAN message builder (not in this tree): the engine's message types and their texts are not
 * here, so no type gives a message.
 */
object HorizontalListAdapter {
    @JvmStatic
    fun buildMessage(context: Context, messageType: Int, messageArgs: List<String>): String? = null
}
