/*
 * A function object that reports whether a message is the top pinned one by delegating to the
 * fragment's isTopPinMessage.
 */
package us.zoom.zmsg.fragment.comm

import us.zoom.proguard.MessageItem as MMMessageItem

internal class GetMenuItemsPinCheck(private val actualFunction: MMCommMsgListFragment) : (MMMessageItem) -> Boolean {
    override fun invoke(msg: MMMessageItem): Boolean {
        return actualFunction.isTopPinMessage(msg)
    }
}
