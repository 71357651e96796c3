package us.zoom.zphone.zpsi

/** Stand-in for the desk-phone integration's call history record (not in this tree): one call's id, type, number and time. */
data class CallHistory(
    val id: String,
    val isLocalGeneratedId: Boolean,
    val type: Int,
    val number: Int,
    val time: Long
)
