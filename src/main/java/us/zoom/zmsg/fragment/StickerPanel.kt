/*
 * Adapts StickerPanelBase.Host to the chat input fragment, which serves as the input host, the
 * text input host and the source of the keyboard detector. Both sticker selection callbacks and
 * the Giphy selection callback go to the fragment. The sticker fragment comes from the chat
 * fragment and is given its own StickerTextHost when possible. The factory builds this only when
 * content and the edit text exist.
 */
package us.zoom.zmsg.fragment

import android.content.Context
import android.widget.FrameLayout
import us.zoom.proguard.ChatActivityHostApi
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StickerPanelBase
import us.zoom.proguard.EmojiHost
import us.zoom.proguard.InputHost
import us.zoom.proguard.PanelDispatcher
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.view.GiphyPreviewView
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

class StickerPanel(
    layout: FrameLayout,
    text: CommandEditText,
    private val factory: ViewPanelFactory,
    chatHost: ChatActivityHostApi,
    dispatcher: PanelDispatcher,
    fragment: MMChatInputFragment,
    panelCondition: PanelCondition,
    panelStateProvider: PanelStateProvider
) : StickerPanelBase.Host(chatHost, dispatcher, fragment, layout, text, panelCondition, panelStateProvider) {

    /**
     * The context argument is ignored; every caller gets the factory's single lazily built emoji
     * host.
     */
    override fun getHostForContext(context: Context): EmojiHost {
        return factory.emojiHost
    }

    /**
     * Reuses the fragment's sticker input fragment and attaches a new StickerTextHost only when
     * both a context and an edit text exist; otherwise the fragment is returned without setting a
     * host.
     */
    override fun createStickerFragment(): StickerInputViewFragment {
        return factory.fragment.getStickerInputViewFragment().apply {
            val ctx = factory.fragment.context
            val text = factory.fragment.editText
            if (ctx != null && text != null) {
                setEmojiHost(
                    StickerTextHost(
                        ctx,
                        text,
                        factory,
                        factory.fragment.navContext,
                        factory.fragment.messengerInst
                    )
                )
            }
        }
    }

    /**
     * Both this and onStickerSelected route the event to the same fragment handler.
     */
    override fun onSelectedData(data: StickerEvent) {
        factory.fragment.onStickerSelected(data)
    }

    override fun getInputHost(): InputHost {
        return factory.fragment
    }

    override fun getTextInputHost(): InputHost {
        return factory.fragment
    }

    override fun getKeyboardDetector(): ZMKeyboardDetector? {
        return factory.fragment.keyboardDetector
    }

    override fun onStickerSelected(stickerData: StickerEvent) {
        factory.fragment.onStickerSelected(stickerData)
    }

    override fun onStickerGiphySelected(item: GiphyPreviewView.GiphyPreviewItem) {
        factory.fragment.onGiphySelected(item)
    }
}
