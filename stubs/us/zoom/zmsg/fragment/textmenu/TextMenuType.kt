package us.zoom.zmsg.fragment.textmenu

/** Stand-in for the chat input's menu modes (not in this tree): the four menus that the text menu group shows. */
enum class TextMenuType {
    TextMenus, RichText, EditMessage, EditScheduleMessage
}
