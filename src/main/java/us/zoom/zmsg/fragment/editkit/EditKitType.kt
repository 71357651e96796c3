/*
 * Enumerates three edit kit kinds: Message, Field and TextArea.
 */
package us.zoom.zmsg.fragment.editkit

enum class EditKitType {
    Message, Field, TextArea
}
