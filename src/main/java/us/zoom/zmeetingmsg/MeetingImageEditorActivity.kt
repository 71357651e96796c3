/*
 * Adapts the shared image editor activity to meetings by overriding its three provider hooks to
 * return the meeting messenger, navigation context and chat option singletons.
 */
package us.zoom.zmeetingmsg

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity

class MeetingImageEditorActivity : ImageEditorActivity() {
    override fun getMessengerInst(): MessengerInstance {
        return MeetingMessenger.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextImpl.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionImpl.getInstance()
    }

}
