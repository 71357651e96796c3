/*
 * Maps numeric message action types to a fixed set of shortcut actions, with lookup by type, a
 * membership test and a sort key taken from declaration order.
 */
package us.zoom.zmsg.view.mm.message

/**
 * Shortcut actions for message items.
 * */
enum class ZmShortcutAction(val actionType: Int) {

    ADD_COMMENTS_MESSAGE(6),
    FORWARD_MESSAGE(18),
    SHARE(9),
    CONVERT_TO_TEXT(2),
    DISCARD_CONVERTED(1),
    COPY_FILE_IMAGE(16),
    COPY(21),
    ;

    companion object {
        @JvmStatic
        fun fromActionType(actionType: Int): ZmShortcutAction? =
            entries.find { it.actionType == actionType }

        @JvmStatic
        fun isShortcutAction(actionType: Int): Boolean =
            entries.any { it.actionType == actionType }

        /**
         * Built once from entries; for example, SHARE (9) maps to 2 and COPY (21) maps to 6.
         */
        private val actionTypeToOrder = entries.withIndex()
            .associate { (index, action) -> action.actionType to index }

        // Position in declaration order, or Int.MAX_VALUE for a non-shortcut action type
        @JvmStatic
        fun orderOf(actionType: Int): Int =
            actionTypeToOrder[actionType] ?: Int.MAX_VALUE
    }
}
