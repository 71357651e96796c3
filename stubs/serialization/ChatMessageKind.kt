package serialization

import com.google.gson.Gson

/**
 * Stand-in for the live-chat SDK's JSON holder (the SDK's core is not in this tree): the one Gson
 * that its parts turn messages and settings into JSON with.
 */
object ChatMessageKind {
    @JvmField val gson = Gson()
}
