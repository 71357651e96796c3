/*
 * Context menu adapter for contact menu items that adds one behavior: it resolves chat app
 * shortcut pictures through AvatarParamsFactory with the messenger module.
 */
package com.belrozo.videobox.fragment

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.zimmsg.module.MessengerModule

class ContactMenuAdapter(context: Context) : BaseContextMenuAdapter<IMAddrBookListFragment.ContactMenuItem>(context) {
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String? {
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), chatAppInfo)
    }
}
