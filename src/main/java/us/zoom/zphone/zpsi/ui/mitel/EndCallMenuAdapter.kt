/*
 * Supplies the adapter for the end-call popup menu: a BaseContextMenuAdapter over the imported
 * menu item type whose shortcut-picture lookup returns null for every item.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ColoredMenuItem

class EndCallMenuAdapter(context: Context?) : BaseContextMenuAdapter<ColoredMenuItem>(context) {

    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String? {
        // do nothing
        return null
    }
}
