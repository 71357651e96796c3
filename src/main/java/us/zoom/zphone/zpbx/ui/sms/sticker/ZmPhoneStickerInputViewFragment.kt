/*
 * Provides a phone-specific sticker input view. Chat options, messenger and navigation context are
 * taken from shared singletons. The fragment also keeps a selected-emojis flag that outlives the
 * view. `onCreateView` builds a fresh `PhoneStickerInputView` and pushes the stored flag into it,
 * so the flag is not lost when the view is re-created.
 */
package us.zoom.zphone.zpbx.ui.sms.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PhoneStickerInputView
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

class ZmPhoneStickerInputViewFragment: StickerInputViewFragment() {

    /**
     * Starts false and is copied into every view created in `onCreateView`.
     */
    private var selectedEmojisEnable = false

    fun isSelectedEmojisEnable(): Boolean = selectedEmojisEnable

    /**
     * Stores the flag and also updates the current view, but only if that view is a
     * `PhoneStickerInputView`.
     */
    fun applySelectedEmojisEnable(enable: Boolean) {
        selectedEmojisEnable = enable
        (getStickerInputView() as? PhoneStickerInputView)?.setSelectedEmojisEnable(enable)
    }

    // Only stores the flag; the current view is left untouched
    fun updateSelectedEmojisEnable(enable: Boolean) {
        selectedEmojisEnable = enable
    }

    override fun getChatOption(): ChatOption = ChatOptionManager.getInstance()

    override fun getMessengerInst(): MessengerInstance = MessengerModule.getInstance()

    override fun getNavContext(): NavContext2 = NavContextManager.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = PhoneStickerInputView(messengerInst, navContext, context!!)
        root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The stored flag is applied before the view is registered with the base class.
        root.setSelectedEmojisEnable(selectedEmojisEnable)
        setStickerInputView(root)
        // Returns the view through the base-class getter rather than through the local reference.
        return getStickerInputView()
    }
}
