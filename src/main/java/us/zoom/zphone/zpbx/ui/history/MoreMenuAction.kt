/*
 * Actions a more menu can request, where NONE means no action.
 */
package us.zoom.zphone.zpbx.ui.history

enum class MoreMenuAction {
    NONE,
    EDIT,
    TRASH_FILTER
}
