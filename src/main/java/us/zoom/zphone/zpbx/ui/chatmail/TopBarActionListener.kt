/*
 * Ties the forward sheet's top bar to its fragment so that back and cancel behave the same way.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.KeyboardUtils

/**
 * Hides the keyboard before dismissing the fragment.
 */
class TopBarActionListener(
    private val bar: ZMPrismDefaultTopBar,
    private val fragment: PBXChatMailForwardFragment
) : ZMPrismDefaultTopBar.ActionListener {
    override fun onBack() {
        // The keyboard is hidden first, while the fragment and its selected-contact field are
        // still in place.
        KeyboardUtils.hideSoftKeyboard(bar.context, fragment.getNewChatmailBinding()?.etSelectedContact)
        fragment.dismiss()
    }

    override fun onCancel() {
        KeyboardUtils.hideSoftKeyboard(bar.context, fragment.getNewChatmailBinding()?.etSelectedContact)
        fragment.dismiss()
    }
}
