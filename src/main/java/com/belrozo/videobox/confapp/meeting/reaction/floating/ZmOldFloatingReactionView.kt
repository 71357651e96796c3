/*
 * Extends ZmFloatingReactionView with an EmojiProvider and an item factory that makes
 * ZmOldFloatingReactionItemView items. The provider looks up reaction strings in the shared
 * MeetEmojiManager handler and shows custom reaction images through MeetingMessenger's custom
 * emoji manager. Name and display lookups search in two steps: first by leading character, then by
 * the whole string. The provider reads these singletons on each call and keeps no state of its
 * own.
 */
package com.belrozo.videobox.confapp.meeting.reaction.floating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import us.zoom.common.emoji.MeetEmojiManager
import us.zoom.component.businessline.meeting.feature.reaction.floating.director.ZmFloatingReactionDirector
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionItemView
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionView
import us.zoom.proguard.ImageLoader2
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger

class ZmOldFloatingReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZmFloatingReactionView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ZmOldFloatingReactionView"
    }

    override fun createCustomReactionHandler(): ZmFloatingReactionDirector.EmojiProvider {
        return object : ZmFloatingReactionDirector.EmojiProvider {
            override fun getEmojiNameByUnicode(unicode: String): String? {
                // Guards the unicode[0] index below, which would throw on an empty string.
                if (unicode.isEmpty()) {
                    return null
                }

                // A missing category, entry or name gives null. For example, "ab" looks up
                // category key 'a', then entry "ab".
                return MeetEmojiManager.getInstance().emojiHandler.categoryMap[unicode[0]]
                    ?.emojiMap
                    ?.get(unicode)
                    ?.name
            }

            override fun getEmojiOutputByUnicode(unicode: String?): CharSequence? {
                // Uses the same lookup as getEmojiNameByUnicode but returns displayText. Null
                // input also gives null.
                if (unicode.isNullOrEmpty()) {
                    return null
                }

                return MeetEmojiManager.getInstance().emojiHandler.categoryMap[unicode[0]]
                    ?.emojiMap
                    ?.get(unicode)
                    ?.displayText
            }

            override fun isEmojiInstalled(): Boolean =
                MeetEmojiManager.getInstance().emojiHandler.isReady

            override fun onDisplayCustomReaction(imageView: ImageView?, fileID: String?) {
                // With no custom emoji manager, nothing loads and the image view keeps its current
                // visibility.
                MeetingMessenger.getInstance().customEmojiMgr?.apply {
                    createCustomEmojiFileInfoByFileID(fileID)
                    ImageLoader2.displayImage(
                        MeetingMessenger.getInstance(),
                        imageView,
                        fileID,
                        object : ImageLoader2.LoadCallback {
                            // A failed load hides the view. Success or a repeated request shows
                            // it. With a null imageView, these callbacks do nothing.
                            override fun onError(resultCode: Int) {
                                imageView?.visibility = GONE
                            }

                            override fun onSuccess(localPath: String) {
                                imageView?.visibility = VISIBLE
                            }

                            override fun onSameRequest() {
                                imageView?.visibility = VISIBLE
                            }
                        }
                    )
                }
            }
        }
    }

    override fun createItemView(): ZmFloatingReactionItemView {
        return ZmOldFloatingReactionItemView(context)
    }
}
