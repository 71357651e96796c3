package us.zoom.component.sdk.messagesdk.sink.message

import kotlin.jvm.internal.Intrinsics

internal object ListMessageBuilder {
    // Checks that the named list is non-null, then appends the second list's text to the prefix.
    @JvmStatic
    fun buildListMessage(listName: String, prefix: String, list: List<*>?, elements: List<*>?): String {
        // Throws NullPointerException naming listName when list is null.
        Intrinsics.checkNotNullParameter(list, listName)
        // A null elements appends "null"; otherwise its toString, e.g. "[a, b]".
        return StringBuilder(prefix)
            .append(elements)
            .toString()
    }
}
