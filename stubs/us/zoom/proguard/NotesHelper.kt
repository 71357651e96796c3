package us.zoom.proguard

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

/**
 * Stand-in for the messenger's My Notes helper (in no file): whether a message stands in the user's own notes chat,
 * which the engine keeps. Without the engine no message does.
 */
class NotesHelper {
    fun isMyNote(message: ZoomMessage?): Boolean = false
}
