/*
 * Lists the operations that an emoji panel can report.
 */
package us.zoom.zmsg.fragment.composebox

enum class EmojiPanelAction {
    AddSticker, EditStickers, AddCommonEmoji, AddEmoji, DeleteEmoji, AddGiphy,
}
