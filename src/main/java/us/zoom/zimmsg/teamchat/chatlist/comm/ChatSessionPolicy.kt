/*
 * Resolves a chat list item for a session id and then updates it through a ChannelPlanter
 * according to bit flags. Each policy looks for the item in the data store first, then in the
 * passed map. It calls createSession only when both miss, and a created item is returned without
 * any planter update. MajorPolicy and MinorPolicy pick different planter calls from their flag
 * bits. MixedPolicy chains the two, running the minor step with the major step's item as its
 * fallback, and applyMask lets a caller drop minor bits that fall under the major masks.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm

import us.zoom.libtools.utils.containsMask
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.ChannelPlanter
import us.zoom.proguard.ChatDataStore
import us.zoom.proguard.ChatListItem
import us.zoom.zimmsg.teamchat.chatlist.comm.LoadOption
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * The flag given here is the bit set each subclass reads as flag; MixedPolicy passes 0 and keeps
 * its own two bit sets instead.
 */
sealed class ChatSessionPolicy(flag: Long) : LoadOption(flag) {

    class MixedPolicy(private val major: Long, private val minor: Long) : ChatSessionPolicy(0L) {

        // Resolves the item with the major policy, then runs the minor policy on that same item.
        override fun resolveSession(
            messenger: ZoomMessenger,
            sessionId: String,
            planter: ChannelPlanter,
            store: ChatDataStore,
            eixsts: Map<String, ChatListItem>,
            createSession: (String) -> ChatListItem?
        ): ChatListItem? {
            // If the major step yields null, the minor step never runs and null is returned. The
            // minor step still searches the store and map first, and the major result is used only
            // as its fallback in place of creating a new item.
            return MajorPolicy(major).resolveSession(messenger, sessionId, planter, store, eixsts, createSession)?.let { ed ->
                MinorPolicy(minor).resolveSession(messenger, sessionId, planter, store, eixsts) {
                    ed
                }
            }
        }

        fun getMajor(): Long = major

        fun getMinor(): Long = minor

        override fun toString(): String {
            // Prints both sets in hex, so major 3 with minor 0x38 gives Mixed#3|38.
            return "Mixed#" + java.lang.Long.toHexString(major) + "|" + java.lang.Long.toHexString(minor)
        }

    }

    class MajorPolicy(flag: Long) : ChatSessionPolicy(flag) {

        companion object MajorPolicyCompanion {

            const val TYPE_NONE = 0L
            const val TYPE_ONE = 1L
            const val TYPE_TWO = 2L
            const val TYPE_THREE = 3L

            /**
             * maskOne covers minor bits 1, 2 and 4; maskTwo covers minor bits 8, 16, 32 and 64.
             */
            private val maskOne = 0x00000007L
            private val maskTwo = 0x00000078L

            // Returns the minor flags left after removing the masks covered by the major flags.
            @JvmStatic
            fun applyMask(major: Long, minor: Long): Long {
                // Worked example with minor 0x7F: if the TYPE_THREE check fails and only the
                // TYPE_ONE check passes, 0x78 is left; if only the TYPE_TWO check passes, 0x07 is
                // left; if both pass, 0 is left. A passing TYPE_THREE check returns 0 before the
                // other checks run.
                if (major.containsMask(TYPE_THREE)) {
                    return 0L
                }
                var remaining = minor
                if (major.containsMask(TYPE_ONE)) {
                    remaining = remaining and maskOne.inv()
                }
                if (major.containsMask(TYPE_TWO)) {
                    return maskTwo.inv() and remaining
                }
                return remaining
            }

            @JvmStatic
            fun ofThree(): MajorPolicy {
                return MajorPolicy(TYPE_THREE)
            }

            @JvmStatic
            fun ofNone(): MajorPolicy {
                return MajorPolicy(TYPE_NONE)
            }

        }

        fun hasBitThree(): Boolean {
            // Uses the same TYPE_THREE check that makes applyMask clear every minor bit.
            return flag.containsMask(TYPE_THREE)
        }

        override fun resolveSession(
            messenger: ZoomMessenger,
            sessionId: String,
            planter: ChannelPlanter,
            store: ChatDataStore,
            eixsts: Map<String, ChatListItem>,
            createSession: (String) -> ChatListItem?
        ): ChatListItem? {
            // If neither the store nor the map has the item, the result of createSession is
            // returned as is, which may be null, and no planter update runs on it.
            val ed = store.findSession(sessionId) ?: eixsts[sessionId] ?: return createSession(sessionId)
            // A flag of 0 returns the found item untouched, and so does a messenger that has no
            // session for this id.
            if (flag != 0L) {
                messenger.getSessionById(sessionId)?.let { zoomChatSession ->
                    if (flag.containsMask(TYPE_ONE)) {
                        // TYPE_ONE is applied before TYPE_TWO, so with both set the flagged update
                        // runs on the item after the first update.
                        planter.applyToSession(messenger, zoomChatSession, ed)
                    }
                    if (flag.containsMask(TYPE_TWO)) {
                        planter.applyToSessionFlagged(messenger, zoomChatSession, false, ed)
                    }
                }
            }
            return ed
        }

        override fun toString(): String {
            return "Major#" + java.lang.Long.toHexString(flag)
        }

    }

    /**
     * Every policy returns the resolved item, or whatever createSession gives when no item exists
     * yet.
     */
    abstract fun resolveSession(
        messenger: ZoomMessenger,
        sessionId: String,
        planter: ChannelPlanter,
        store: ChatDataStore,
        eixsts: Map<String, ChatListItem>,
        createSession: (String) -> ChatListItem?
    ): ChatListItem?

    class MinorPolicy(flag: Long) : ChatSessionPolicy(flag) {

        companion object MinorPolicyCompanion {

            const val FLAG_NONE = 0L
            const val FLAG_ONE = 1L
            const val FLAG_TWO = 2L
            const val FLAG_FOUR = 4L
            const val FLAG_EIGHT = 8L
            const val FLAG_SIXTEEN = 16L
            const val FLAG_THIRTY_TWO = 32L
            const val FLAG_SIXTY_FOUR = 64L

            @JvmStatic
            fun ofDefault(): MinorPolicy {
                // Sets bits 8, 16 and 32, which is flag 0x38, so resolveSession runs
                // applyWithModule, applyToItem and applyWithContext in that order.
                return MinorPolicy(FLAG_EIGHT or FLAG_THIRTY_TWO or FLAG_SIXTEEN)
            }

        }

        override fun resolveSession(
            messenger: ZoomMessenger,
            sessionId: String,
            planter: ChannelPlanter,
            store: ChatDataStore,
            eixsts: Map<String, ChatListItem>,
            createSession: (String) -> ChatListItem?
        ): ChatListItem? {
            // The lookup order and the null handling match MajorPolicy.resolveSession.
            val ed = store.findSession(sessionId) ?: eixsts[sessionId] ?: return createSession(sessionId)
            if (flag != 0L) {
                // Bits are tested as literals in the order 1, 4, 8, 16, 32, 64, and every matching
                // call updates the same item. The calls for bits 1, 32 and 64 take the application
                // context from AppContextProvider.
                messenger.getSessionById(sessionId)?.let { zoomChatSession ->
                    if (flag.containsMask(1L)) {
                        planter.applyToSessionWithContext(AppContextProvider.getAppContext(), zoomChatSession, ed)
                    }
                    if (flag.containsMask(4L)) {
                        planter.applyToMessenger(messenger, ed)
                    }
                    if (flag.containsMask(8L)) {
                        planter.applyWithModule(MessengerModule.getInstance(), messenger, zoomChatSession, ed)
                    }
                    if (flag.containsMask(16L)) {
                        planter.applyToItem(ed)
                    }
                    if (flag.containsMask(32L)) {
                        planter.applyWithContext(messenger, zoomChatSession, ed, AppContextProvider.getAppContext())
                    }
                    if (flag.containsMask(64L)) {
                        // Plants using the id read from the item rather than the sessionId
                        // argument.
                        planter.plant(AppContextProvider.getAppContext(), ed.getSessionId(), ed, false)
                    }
                }
            }
            return ed
        }

        override fun toString(): String {
            return "Minor#" + java.lang.Long.toHexString(flag)
        }

    }

}
