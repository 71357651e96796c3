/*
 * Base fragment for emoji panel pages that passes content layout changes and search queries on to
 * subclass hooks. contentLayoutChanged clears the given layout and calls onContentLayoutChanged
 * right away when resumed. Otherwise it waits until the next resume through a lifecycle observer.
 * searchQuery lowercases the text and calls onSearchQueryChanged only when the fragment is resumed
 * and the query has changed. The stored query starts from the "key" argument.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.Locale
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZMFragment

open class BaseEmojiFragment : ZMFragment() {

    var zmMessengerInst: MessengerInstance? = null
    var sessionId: String? = null

    var onClickCellListener: EmojiClickListener? = null
    var emojiPanelConfig: TabData.EmojiPanelConfig = TabData.EmojiPanelConfig()

    var query = ""

    /**
     * Each call while not resumed adds its own observer, and each observer redraws once on the
     * next resume.
     */
    fun contentLayoutChanged(frameLayout: FrameLayout) {
        if (isResumed) {
            frameLayout.removeAllViews()
            onContentLayoutChanged(frameLayout)
        } else {
            lifecycle.addObserver(ResumeObserver(frameLayout))
        }
    }

    open fun onContentLayoutChanged(frameLayout: FrameLayout) {
    }

    open fun onSearchQueryChanged(query: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or key leaves query empty.
        query = arguments?.getString("key", null).orEmpty()
    }

    fun searchQuery(query: String) {
        // Locale.ROOT keeps lowercasing the same on every device locale, so "Smile" and "smile"
        // count as the same query. A query sent while not resumed is dropped, not stored for
        // later.
        val lowerCase = query.lowercase(Locale.ROOT)
        if (isResumed && !StringUtils.isSameString(lowerCase, this.query)) {
            this.query = lowerCase
            onSearchQueryChanged(lowerCase)
        }
    }

    // Applies a pending content layout change once the fragment is resumed
    inner class ResumeObserver(frameLayout: FrameLayout) : DefaultLifecycleObserver {
        /**
         * Held weakly so a pending observer does not keep the layout alive. If the layout has been
         * collected, the observer just removes itself.
         */
        private val layoutRef = WeakReference(frameLayout)

        override fun onResume(owner: LifecycleOwner) {
            // Removing itself first makes the observer fire only once.
            lifecycle.removeObserver(this)
            layoutRef.get()?.let { view ->
                view.removeAllViews()
                onContentLayoutChanged(view)
            }
        }
    }
}
