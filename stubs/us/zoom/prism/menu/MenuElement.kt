package us.zoom.prism.menu

/** Stand-in for the meeting SDK's prism menu row parts (not in this tree): the parts a menu row can show. */
enum class MenuElement {
    TITLE,
    SUBTITLE,
    LEADING_ICON,
    TRAILING_ICON
}
