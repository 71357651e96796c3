/*
 * Binds the shared image editor screen to the messaging module. Each of its three accessor
 * overrides returns a process-wide singleton (chat options, messenger instance and navigation
 * context), so the base editor gets these dependencies without holding any state of its own.
 */
package us.zoom.zimmsg

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity

class IMImageEditorActivity: ImageEditorActivity() {

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }
}
