/*
 * Connects the shared Giphy fragment to the messenger, navigation context and chat options. Each
 * of the three overrides returns the getInstance result of its provider instead of building a new
 * object.
 */
package us.zoom.zimmsg.view.mm.sticker.stickerV2

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContextManager
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.mm.sticker.stickerV2.GiphyFragment

class IMGiphyFragment : GiphyFragment() {
    override fun getChatOption(): ChatOption = ChatOptionManager.getInstance()
    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext = NavContextManager.getInstance()
}
