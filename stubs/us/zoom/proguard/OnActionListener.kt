package us.zoom.proguard

import us.zoom.zmsg.fragment.textmenu.TextMenuAction

/** Stand-in for the chat input menus' action listener (not in this tree): told each action a menu button sends. */
interface OnActionListener {
    fun onAction(action: TextMenuAction)
}
