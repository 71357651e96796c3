/*
 * Supplies the adapter for the voicemail selection menu, whose shortcut-picture lookup returns
 * null for every item.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as SimpleMenuItem

class SelectVoicemailMenuAdapter(context: Context?) : BaseContextMenuAdapter<SimpleMenuItem>(context) {
    override fun getChatAppShortCutPicture(typeMsgInfo: Any?): String? {
        // nothing
        return null
    }
}
