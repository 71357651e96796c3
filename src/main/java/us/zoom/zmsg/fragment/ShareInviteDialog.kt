/*
 * An abstract context-menu dialog that reads a session id, link id and time-to-live from its
 * arguments. It stores them in companion-level fields and then asks the subclass to build the menu
 * from the TTL.
 */
package us.zoom.zmsg.fragment

import android.content.Context
import android.os.Bundle

import us.zoom.zmsg.view.mm.message.ReactionContextMenuDialog

abstract class ShareInviteDialog : ReactionContextMenuDialog() {
    abstract fun createMenu(context: Context, ttl: Long?): ReactionContextMenuDialog.Builder?
    abstract fun refreshInvite()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The values go into companion fields, so every instance of this class shares them and the
        // latest onCreate wins.
        setSessionId(arguments?.getString(SESSION_ID_KEY))
        setLinkId(arguments?.getString(LINK_ID_KEY))
        // If arguments exist but lack the key, getLong returns 0. The value is null only when
        // there are no arguments at all.
        setTtl(arguments?.getLong(TTL_KEY))
        // If the subclass returns null, no menu config is set.
        val createMenu = createMenu(requireContext(), getTtl())
        createMenu?.also {
            setMenuConfig(it)
        }
    }

    companion object {
        const val SESSION_ID_KEY = "session_id"
        const val LINK_ID_KEY = "link_id"
        const val TTL_KEY = "ttl"

        private var linkId: String? = null
        private var sessionId: String? = null
        private var ttl: Long? = null

        fun getLinkId(): String? = linkId
        fun getSessionId(): String? = sessionId
        fun getTtl(): Long? = ttl

        fun setLinkId(value: String?) {
            linkId = value
        }
        fun setSessionId(value: String?) {
            sessionId = value
        }
        fun setTtl(value: Long?) {
            ttl = value
        }
    }
}
