/*
 * Adapts VoicePanelBase.Host to the chat input fragment, which serves as the voice fragment and
 * supplies the panel callback and keyboard detector. ViewPanelFactory builds it only when the
 * voice talk view, send button and menus group all exist.
 */
package us.zoom.zmsg.fragment

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.proguard.ChatActivityHostApi
import us.zoom.proguard.PanelCallback
import us.zoom.proguard.VoicePanelBase
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView
import us.zoom.zmsg.view.mm.VoiceTalkView

class VoicePanel(
    voiceView: VoiceTalkView,
    textSendBtnView: View,
    moduleMenuItemsGroup: TextMenusGroupView,
    private val factory: ViewPanelFactory,
    host: ChatActivityHostApi,
) : VoicePanelBase.Host(
    host,
    voiceView,
    textSendBtnView,
    moduleMenuItemsGroup
) {

    override fun getVoiceFragment(): Fragment {
        return factory.fragment
    }

    /**
     * Voice availability follows the fragment's voice setting, the same value PanelCondition uses
     * to block input on non-tablets.
     */
    override fun isVoiceAvailable(): Boolean {
        return factory.fragment.isVoiceEnabled()
    }

    override fun getPanelListener(): PanelCallback? {
        return factory.fragment.panelCallback
    }

    override fun getKeyboardDetector(): ZMKeyboardDetector? {
        return factory.fragment.keyboardDetector
    }
}
