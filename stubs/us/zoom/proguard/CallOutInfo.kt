package us.zoom.proguard

/**
 * Stand-in for the phone's call-out entry (not in this tree), written from the call-out settings screen: the saved
 * entry's id, its label and label type, the number and its country's ISO code, the press-1-to-connect option, and
 * whether the country or number changed (which asks for a new verification).
 */
class CallOutInfo {
    var id: String = ""
    var label: String = ""
    var labelType: Int = 0
    var number: String = ""
    var isoCode: String = ""
    var option: Long = 0L
    var isChanged: Boolean = false
}
