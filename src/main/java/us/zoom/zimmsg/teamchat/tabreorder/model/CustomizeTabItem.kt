/*
 * Describes one row of the tab-customization list, with a key, a string resource for its label, a
 * hidden flag and a mutable pin state. Hidden rows report item type 1003 and visible rows 1002.
 * The label is resolved from the app context on each call.
 */
package us.zoom.zimmsg.teamchat.tabreorder.model

import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.TabListItem

class CustomizeTabItem(
    override val key: String,
    val tabNameRes: Int,
    val hide: Boolean,
    val pinType: PinType
) : TabListItem {

    override fun getItemType(): Int {
        return if (hide()) {
            1003
        } else {
            1002
        }
    }

    override fun isVisible(): Boolean {
        return hide.not()
    }

    override fun hide(): Boolean {
        return hide
    }

    override fun name(): String {
        return MessengerProvider.getAppContext().getString(tabNameRes)
    }

    class PinType(private var pinVal: Int) {
        companion object {
            /**
             * this tab had not been pinned
             */
            const val UNPINNED = 0x0

            /**
             * this tab had been pinned
             */
            const val PINNED = 0x1
        }

        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.FIELD)
        annotation class PinValRestrict

        fun isPinned(): Boolean {
            return pinVal == PINNED
        }

        /**
         * Any value other than PINNED toggles to PINNED, so an out-of-range value becomes pinned.
         */
        fun togglePin() {
            pinVal = if (isPinned().not()) PINNED else UNPINNED
        }

        override fun equals(other: Any?): Boolean {
            return other is PinType && other.pinVal == pinVal
        }

        /**
         * Equality and hash both follow pinVal, so both change after togglePin.
         */
        override fun hashCode(): Int {
            return pinVal
        }
    }
}
