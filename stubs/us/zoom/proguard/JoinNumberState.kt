package us.zoom.proguard

/**
 * Stand-in for the my-notes join-from-call sheet's state (not in this tree): the numbers that the user may call to
 * join by phone, by id, and the id chosen; the chosen number is the one under that id, empty while none is chosen.
 */
data class JoinNumberState(
    val zmNumbers: Map<String, String> = emptyMap(),
    val selectedZmNumberId: String = "",
) {
    val selectedNumber: String
        get() = zmNumbers[selectedZmNumberId].orEmpty()
}
