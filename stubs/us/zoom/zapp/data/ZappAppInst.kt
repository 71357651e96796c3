package us.zoom.zapp.data

/** Stand-in for the meeting SDK's ZappAppInst (not in this tree): which process's app instance an in-meeting app runs in, the meeting's or the client's. */
enum class ZappAppInst {
    CONF_INST,
    PT_INST
}
