/*
 * Connects the shared translation action bottom sheet to this module by returning the messenger
 * instance, chat option and navigation context singletons it should use.
 */
package us.zoom.zimmsg.fragment

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment

class IMTranslationActionBottomSheetFragment : MMTranslationActionBottomSheetFragment() {

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }
}
